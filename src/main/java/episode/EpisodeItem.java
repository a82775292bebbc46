package episode;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem {
    public String title;
    public String imageUrl;
    public String pageUrl;

    public EpisodeItem(String title, String imageUrl, String pageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.pageUrl = pageUrl;
    }
}
