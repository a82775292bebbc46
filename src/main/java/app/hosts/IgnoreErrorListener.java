package app.hosts;

/**
 * Error listener that drops every error; nothing is logged, shown or retried.
 */
public final class IgnoreErrorListener implements e2.q_2.a_2 {
    @Override
    public void d(e2.u_2 error) {
    }
}
