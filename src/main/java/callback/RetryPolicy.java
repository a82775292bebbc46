package callback;

/** The error listener handlers.IndexedErrorHandler under the name Info_Activity_PO gives it. */
public final class RetryPolicy extends handlers.IndexedErrorHandler {
    public RetryPolicy(int selector) {
        super(selector);
    }
}
