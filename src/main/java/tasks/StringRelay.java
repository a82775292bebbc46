package tasks;

/**
 * Base of the R8-merged string listeners that hand a request's answer (or its failure) on to the
 * listener relay() names; null hands nothing on.
 */
public abstract class StringRelay extends HostTask implements k2.b_2 {
    protected StringRelay(Object owner, int selector, Object callback) {
        super(owner, selector, callback);
    }

    protected abstract k2.b_2 relay();

    @Override
    public void f(String response) {
        k2.b_2 to = relay();
        if (to != null) {
            to.f(response);
        }
    }

    @Override
    public void b(i2.a_2 error) {
        k2.b_2 to = relay();
        if (to != null) {
            to.b(error);
        }
    }
}
