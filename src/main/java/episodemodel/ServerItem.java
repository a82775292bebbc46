package episodemodel;

/** A row of the screens' lists (ServerItem); the fields are what its readers use. */
public class ServerItem {
    public String label;

    public ServerItem() {
    }
}
