package app.hosts;

/**
 * Used for the domain config request in Server2LinksListener; its errors are dropped silently.
 */
public final class IgnoreErrorListenerD implements e2.q_2.a_2 {
    @Override
    public void d(e2.u_2 error) {
    }
}
