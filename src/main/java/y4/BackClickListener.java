package y4;

/**
 * clicks.BackClickListener under the name the episode screens give it (0 Episeod_Activity_HB, 21
 * Episeod_Activity_RO: the back arrow closes the screen).
 */
public final class BackClickListener extends clicks.BackClickListener {
    public BackClickListener(Object owner, int selector) {
        super(owner, selector);
    }
}
