package items;

/** A row of the screens' lists (ServerEpisodeItem); the fields are what its readers use. */
public class ServerEpisodeItem {

    public ServerEpisodeItem() {
    }
}
