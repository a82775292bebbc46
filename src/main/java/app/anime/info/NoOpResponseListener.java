package app.anime.info;

/**
 * Ignores every error, so a failed request gives no log and no UI change.
 */
public final class NoOpResponseListener implements e2.q_2.a_2 {
    @Override
    public final void d(e2.u_2 error) {
    }
}
