package episode;

/** A row of the screens' lists (EpisodeEntry); the fields are what its readers use. */
public class EpisodeEntry {
    public String episodeId;
    public String subtitle;
    public String episodeNumber;
    public String imageUrl;
    public String title;
    public String cover;
    public String value2;
    public String value4;
    public String pageUrl;

    public EpisodeEntry(String episodeId, String subtitle, String episodeNumber, String imageUrl, String title) {
        this.episodeId = episodeId;
        this.subtitle = subtitle;
        this.episodeNumber = episodeNumber;
        this.imageUrl = imageUrl;
        this.title = title;
    }

    public EpisodeEntry(String title, String cover, String value2, String imageUrl, String value4, String pageUrl) {
        this.title = title;
        this.cover = cover;
        this.value2 = value2;
        this.imageUrl = imageUrl;
        this.value4 = value4;
        this.pageUrl = pageUrl;
    }
}
