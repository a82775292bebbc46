package episode;

/**
 * A row of the screens' lists (EpisodeEntry); the fields are what its readers use. Built as
 * (show id, subtitle, page address, image, title) by the PM episodes screen, whose one row is the
 * page itself: keyed by the show's id (designation), opening the page (url); and as
 * (title, cover, value2, image, value4, page address) by the KM one, whose rows are read as the
 * app.model.EpisodeItem2 their adapter holds.
 */
public class EpisodeEntry extends app.model.EpisodeItem2 {
    public String episodeId;
    public String subtitle;
    public String episodeNumber;
    public String cover;
    public String value2;
    public String value4;
    public String pageUrl;
    public String designation;
    public String url;
    public String host;

    public EpisodeEntry(String episodeId, String subtitle, String episodeNumber, String imageUrl, String title) {
        super(episodeId, subtitle, episodeNumber, imageUrl, title, null);
        this.episodeId = this.designation = this.host = episodeId;
        this.subtitle = subtitle;
        this.episodeNumber = this.url = episodeNumber;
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
