package app.home8;

/**
 * Second error callback with the same behaviour: any failure leaves the screen unchanged.
 */
public final class NoopResponseCallbackAlt implements e2.q_2.a_2 {
    @Override
    public final void d(e2.u_2 error) {
        // Errors are ignored.
    }
}
