package app.feed2;

/**
 * Ignores every error, so a failed request leaves the screen unchanged.
 */
public final class EmptyErrorListener implements e2.q_2.a_2 {
    @Override
    public final void d(e2.u_2 error) {
        // Esta implementación está vacía porque no hace ninguna acción
    }
}
