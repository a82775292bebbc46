package item;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem {
    public String fullTitle;
    public String thumbnailUrl;
    public String title;
    public String fullUrl;
    public String sorted;
    public String animeUrl;

    public EpisodeItem(String fullTitle, String thumbnailUrl, String title, String fullUrl, String sorted, String animeUrl) {
        this.fullTitle = fullTitle;
        this.thumbnailUrl = thumbnailUrl;
        this.title = title;
        this.fullUrl = fullUrl;
        this.sorted = sorted;
        this.animeUrl = animeUrl;
    }
}
