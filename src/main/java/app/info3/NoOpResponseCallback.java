package app.info3;

/**
 * Error callback that ignores every failure; nothing is logged or retried.
 */
public final class NoOpResponseCallback implements e2.q_2.a_2 {
    @Override
    public final void d(e2.u_2 error) {
    }
}
