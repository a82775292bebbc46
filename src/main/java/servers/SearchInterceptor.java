package servers;

/** The interceptor of SearchActivity_SM.loadResults (1) under this name: a ServerInterceptor. */
public final class SearchInterceptor extends ServerInterceptor {
    public SearchInterceptor(int selector) {
        super(selector);
    }
}
