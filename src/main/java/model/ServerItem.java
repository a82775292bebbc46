package model;

/** A row of the screens' lists (ServerItem); the fields are what its readers use. */
public class ServerItem {
    public String episodes;
    public String eps;
    public String label;
    public String name;
    public String referer;
    public String save;
    public String serverName;
    public String subtitle;
    public String tags;
    public String type;
    public String uri;
    public String url;
    public String episode;
    public String savePath;

    public ServerItem(String url, String label, String name, String episodes, String save, String referer) {
        this.url = this.uri = url;
        this.label = this.type = this.serverName = label;
        this.name = name;
        this.episodes = this.eps = this.episode = episodes;
        this.save = this.savePath = save;
        this.referer = referer;
    }

    public ServerItem(String url, String label, String name, String episodes, String save, String referer, String subtitle) {
        this.url = this.uri = url;
        this.label = this.type = this.serverName = label;
        this.name = name;
        this.episodes = this.eps = this.episode = episodes;
        this.save = this.savePath = save;
        this.referer = referer;
        this.subtitle = this.tags = subtitle;
    }
}
