package app.hosts;

/**
 * Empty error listener; failures reported to it have no visible effect.
 */
public final class IgnoreErrorListenerC implements e2.q_2.a_2 {
    @Override
    public void d(e2.u_2 error) {
    }
}
