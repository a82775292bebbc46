package e4;

/**
 * R8-merged host answer (owner, url, selector) of Server_Activity_CM's host loaders (see
 * HostHandler): fetchIframe 0, fetchStreamSources 1, fetchJson 2, fetchSubtitles 3,
 * fetchDownloadLinks 6, fetchQualityList 7, fetchStreamMirror 10, fetchSources 12.
 */
public final class ClickHandler extends HostHandler {
    public ClickHandler(Object owner, String url, int selector) {
        super(owner, url, selector);
    }

    @Override
    protected boolean hosts(int selector) {
        switch (selector) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
            case 10:
            case 12:
                return true;
            default:
                return false;
        }
    }
}
