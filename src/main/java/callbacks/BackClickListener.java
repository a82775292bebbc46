package callbacks;

/** clicks.BackClickListener under the name Episeod_Activity_YO gives it (0: the back button closes the screen). */
public class BackClickListener extends clicks.BackClickListener {
    public BackClickListener(Object owner, int selector) {
        super(owner, selector);
    }
}
