package u4;

/** clicks.BackClickListener under the name Episeod_Activity_FS gives it (0: the back button). */
public final class BackClickListener extends clicks.BackClickListener {
    public BackClickListener(Object owner, int selector) {
        super(owner, selector);
    }
}
