package app.episode;

/**
 * A server row of app.server2's parse callbacks; it goes into Server_Activity_XS's list of
 * model.ServerItem, in that class's argument order (url, label, name, episodes, save, referer).
 */
public class ServerItem extends model.ServerItem {
    public ServerItem(String url, String label, String name, String episodes, String save, String referer) {
        super(url, label, name, episodes, save, referer);
    }
}
