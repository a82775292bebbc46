package app.episode;

/** A row of the screens' lists (ServerItem); the fields are what its readers use. */
public class ServerItem {
    public String episode;
    public String name;
    public String referer;
    public String savePath;
    public String serverName;
    public String uri;

    public ServerItem(String name, String serverName, String episode, String uri, String referer, String savePath) {
        this.name = name;
        this.serverName = serverName;
        this.episode = episode;
        this.uri = uri;
        this.referer = referer;
        this.savePath = savePath;
    }
}
