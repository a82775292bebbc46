package episode;

/**
 * A row of the screens' lists (EpisodeEntry); the fields are what its readers use. KM's episode
 * rows are read as the app.model.EpisodeItem2 their adapter holds.
 */
public class EpisodeEntry extends app.model.EpisodeItem2 {
    public String episodeId;
    public String subtitle;
    public String episodeNumber;
    public String cover;
    public String value2;
    public String value4;
    public String pageUrl;

    public EpisodeEntry(String episodeId, String subtitle, String episodeNumber, String imageUrl, String title) {
        super(episodeId, subtitle, episodeNumber, imageUrl, title, null);
        this.episodeId = episodeId;
        this.subtitle = subtitle;
        this.episodeNumber = episodeNumber;
        this.imageUrl = imageUrl;
        this.title = title;
    }

    /** KM's order: episode title, cover, the title's name, its image twice, its page. */
    public EpisodeEntry(String title, String cover, String value2, String imageUrl, String value4, String pageUrl) {
        super(title, cover, value2, imageUrl, value4, pageUrl);
        this.title = title;
        this.cover = this.poster = cover;
        this.value2 = this.name = value2;
        this.imageUrl = this.historyImage = imageUrl;
        this.value4 = value4;
        this.pageUrl = this.link = this.historyLink = pageUrl;
    }
}
