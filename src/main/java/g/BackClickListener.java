package g;

/** clicks.BackClickListener under the name Episeod_Activity_BN gives it (2: the back button closes the screen). */
public class BackClickListener extends clicks.BackClickListener {
    public BackClickListener(Object owner, int selector) {
        super(owner, selector);
    }
}
