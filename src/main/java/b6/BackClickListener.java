package b6;

/** clicks.BackClickListener under the name Episeod_Activity_SV gives it (7: the back button closes the screen). */
public class BackClickListener extends clicks.BackClickListener {
    public BackClickListener(Object owner, int selector) {
        super(owner, selector);
    }
}
