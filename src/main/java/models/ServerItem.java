package models;

/** A row of the screens' lists (ServerItem); the fields are what its readers use. */
public class ServerItem {
    public String episode;
    public String eps;
    public String name;
    public String referer;
    public String save;
    public String serverName;
    public String subtitle;
    public String title;
    public String uri;

    public ServerItem(String serverName, String episode, String eps, String uri, String name, String referer) {
        this.serverName = serverName;
        this.episode = episode;
        this.eps = eps;
        this.uri = uri;
        this.name = this.subtitle = name;
        this.referer = referer;
    }

    public ServerItem(String title, String uri, String serverName, String episode, String eps, String name, String referer) {
        this.title = this.subtitle = title;
        this.uri = uri;
        this.serverName = serverName;
        this.episode = episode;
        this.eps = eps;
        this.name = name;
        this.referer = referer;
    }
}
