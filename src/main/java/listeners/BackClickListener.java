package listeners;

/** clicks.BackClickListener under the name Episeod_Activity_DS gives it (0: the back button closes the screen). */
public final class BackClickListener extends clicks.BackClickListener {
    public BackClickListener(Object owner, int selector) {
        super(owner, selector);
    }
}
