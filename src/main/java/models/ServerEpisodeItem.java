package models;

/** A row of the screens' lists (ServerEpisodeItem); the fields are what its readers use. */
public class ServerEpisodeItem {
    public String detailUrl;
    public String episode;
    public String imageUrl;
    public String name;

    public ServerEpisodeItem() {
    }
}
