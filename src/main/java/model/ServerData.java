package model;

/**
 * A playable link of SR's server list (ServerData): address, label, anime, episode, save name,
 * referer and origin, in the order they are built; read by app.episodes.ServerAdapter's rows.
 */
public class ServerData {
    public String uri;
    public String serverName;
    public String name;
    public String episode;
    public String save;
    public String referer;
    public String origin;

    public ServerData(String uri, String serverName, String name, String episode, String save, String referer, String origin) {
        this.uri = uri;
        this.serverName = serverName;
        this.name = name;
        this.episode = episode;
        this.save = save;
        this.referer = referer;
        this.origin = origin;
    }
}
