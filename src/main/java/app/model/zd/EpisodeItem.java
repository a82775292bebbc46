package app.model.zd;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem {
    public String detailUrl;
    public String episodeTitle;
    public String sourceUrl;
    public String rawPosterPath;

    public EpisodeItem(String detailUrl, String episodeTitle, String sourceUrl, String rawPosterPath) {
        this.detailUrl = detailUrl;
        this.episodeTitle = episodeTitle;
        this.sourceUrl = sourceUrl;
        this.rawPosterPath = rawPosterPath;
    }
}
