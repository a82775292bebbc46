package episodemodel;

/** A row of the screens' lists (ServerItem); the fields are what its readers use. */
public class ServerItem {
    public String episodeLabel;
    public String label;
    public String name;
    public String referer;
    public String save;
    public String uri;

    public ServerItem() {
    }
}
