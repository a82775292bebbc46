package app.anime.info;

/**
 * Error listener of Server_Activity_CR's name-list request: the error is only printed, and the
 * screen goes on with the names it has.
 */
public final class ServerTaskOwner implements e2.q_2.a_2 {
    @Override
    public final void d(e2.u_2 error) {
        error.printStackTrace();
    }
}
