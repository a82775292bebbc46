package app.server;

/**
 * Only prints the stack trace. Nothing reaches the user.
 */
public final class PrintErrorListener implements e2.q_2.a_2 {
    @Override
    public final void d(e2.u_2 error) {
        error.printStackTrace();
    }
}
