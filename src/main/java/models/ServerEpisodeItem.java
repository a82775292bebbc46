package models;

/**
 * A row of the screens' lists (ServerEpisodeItem); the fields are what its readers use. app/home10's
 * parser builds it in the order image, title, episode number, link: the title is the row's name.
 */
public class ServerEpisodeItem {
    public String detailUrl;
    public String episode;
    public String imageUrl;
    public String name;
    public String title;

    public ServerEpisodeItem(String imageUrl, String title, String episode, String detailUrl) {
        this.imageUrl = imageUrl;
        this.title = this.name = title;
        this.episode = episode;
        this.detailUrl = detailUrl;
    }
}
