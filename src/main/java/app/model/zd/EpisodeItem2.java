package app.model.zd;

/** A row of the screens' lists (EpisodeItem2); the fields are what its readers use. */
public class EpisodeItem2 {
    public String strK;
    public String pageTitle;
    public String detailUrl;
    public String episodeTitle;
    public String sourceUrl;
    public String rawPosterPath;

    public EpisodeItem2(String strK, String pageTitle, String detailUrl, String episodeTitle, String sourceUrl, String rawPosterPath) {
        this.strK = strK;
        this.pageTitle = pageTitle;
        this.detailUrl = detailUrl;
        this.episodeTitle = episodeTitle;
        this.sourceUrl = sourceUrl;
        this.rawPosterPath = rawPosterPath;
    }
}
