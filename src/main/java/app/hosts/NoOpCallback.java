package app.hosts;

/**
 * Does nothing with the error it receives.
 */
public final class NoOpCallback implements e2.q_2.a_2 {
    public NoOpCallback() {
    }

    @Override
    public final void d(
            e2.u_2 error) {
    }
}
