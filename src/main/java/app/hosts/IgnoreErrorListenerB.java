package app.hosts;

/**
 * Drops every error it receives without logging or showing anything.
 */
public final class IgnoreErrorListenerB implements e2.q_2.a_2 {
    @Override
    public void d(e2.u_2 error) {
    }
}
