package e4;

/**
 * R8-merged host answer (owner, url, selector) of Server_Activity_CM's host loaders (see
 * HostHandler): fetchWithReferer 0, resolveAndFetch 1, resolveHostAndFetch 2, fetchStreamUrls 3,
 * fetchMirrorList 5, fetchVideoSources 6, fetchServerInfo 7, resolveAndFetchLinks 8.
 */
public final class ErrorHandler extends HostHandler {
    public ErrorHandler(Object owner, String url, int selector) {
        super(owner, url, selector);
    }

    @Override
    protected boolean hosts(int selector) {
        switch (selector) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
                return true;
            default:
                return false;
        }
    }
}
