package app.home2;

/**
 * Error listener of RefreshRunnable's recommended request (answered by ResultsParser2): as
 * RetryErrorListener3, with that request's answer listener.
 */
public final class RetryErrorListener4 extends RetryErrorListener3 {
    public RetryErrorListener4(int retriesLeft, int retryDelayMs, HomeFragment owner, String url) {
        super(retriesLeft, retryDelayMs, owner, url);
    }

    @Override
    public e2.q_2.b_2 listener() {
        return new ResultsParser2(owner);
    }

    @Override
    public e2.q_2.a_2 again() {
        return new RetryErrorListener4(retriesLeft - 1, retryDelayMs, owner, url);
    }
}
