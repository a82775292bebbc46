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

    public ServerItem(String episode, String title, String uri) {
        this.episode = episode;
        this.title = this.subtitle = title;
        this.uri = uri;
    }

    public ServerItem(String title, String episode, String name, String uri, String eps, String referer) {
        this.title = this.serverName = this.subtitle = title;
        this.episode = episode;
        this.name = name;
        this.uri = uri;
        this.eps = eps;
        this.referer = referer;
    }

    /** A playable link of the server screens: address, label, anime, episode, image, referer, subtitle. */
    public ServerItem(String uri, String serverName, String name, String episode, String save, String referer, String subtitle) {
        this.uri = uri;
        this.title = this.serverName = serverName;
        this.name = name;
        this.episode = this.eps = episode;
        this.save = save;
        this.referer = referer;
        this.subtitle = subtitle;
    }
}
