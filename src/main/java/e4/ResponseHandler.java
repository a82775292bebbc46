package e4;

/**
 * R8-merged host answer (owner, url, selector) of Server_Activity_CM's host loaders (see
 * HostHandler): fetchWithUserAgent 0, fetchFromMirror 1, fetchPlaylist 2, fetchEpisodeLinks 3,
 * fetchVideoSources 6, fetchServerPage 7, fetchServerList 8, fetchAll 9, fetchAndParse 11.
 */
public final class ResponseHandler extends HostHandler {
    public ResponseHandler(Object owner, String url, int selector) {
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
            case 8:
            case 9:
            case 11:
                return true;
            default:
                return false;
        }
    }
}
