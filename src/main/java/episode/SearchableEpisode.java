package episode;

/** A row of the screens' lists (SearchableEpisode); the fields are what its readers use. */
public class SearchableEpisode {
    public String name;
    public String link;
    public String episodeId;
    public String subtitle;
    public String imageUrl;
    public String title;

    public SearchableEpisode(String name, String link, String episodeId, String subtitle, String imageUrl, String title) {
        this.name = name;
        this.link = link;
        this.episodeId = episodeId;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.title = title;
    }
}
