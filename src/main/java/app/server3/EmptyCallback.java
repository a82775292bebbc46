package app.server3;

/**
 * Error callback that ignores the error: no retry, no log and no UI change.
 */
public final class EmptyCallback implements e2.q_2.a_2 {

    @Override
    public final void d(e2.u_2 error) {
    }
}
