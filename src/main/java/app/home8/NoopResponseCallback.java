package app.home8;

/**
 * Error callback that drops every failure, so the request simply yields nothing.
 */
public final class NoopResponseCallback implements e2.q_2.a_2 {
    @Override
    public final void d(e2.u_2 error) {
        // Errors are ignored.
    }
}
