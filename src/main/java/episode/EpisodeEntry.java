package episode;

/**
 * A row of the screens' lists (EpisodeEntry); the fields are what its readers use. Built as
 * (show id, subtitle, page address, image, title) by the PM episodes screen, whose one row is the
 * page itself: keyed by the show's id (designation), opening the page (url); and as
 * (title, cover, value2, image, value4, page address) by the KM one.
 */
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
    public String designation;
    public String url;
    public String host;

    public EpisodeEntry(String episodeId, String subtitle, String episodeNumber, String imageUrl, String title) {
        this.episodeId = this.designation = this.host = episodeId;
        this.subtitle = subtitle;
        this.episodeNumber = this.url = episodeNumber;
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
