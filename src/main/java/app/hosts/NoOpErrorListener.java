package app.hosts;

/**
 * Drops every request failure, with no logging and no UI change.
 */
public final class NoOpErrorListener implements e2.q_2.a_2 {
    @Override
    public final void d(e2.u_2 error) {
    }
}
