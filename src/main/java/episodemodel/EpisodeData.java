package episodemodel;

/**
 * A row of the screens' lists (EpisodeData); the fields are what its readers use. Episeod_Activity_SR's
 * film row: a model.EpisodeData (app.episodes.EpisodeAdapter's rows) built in its parser's order.
 */
public class EpisodeData extends model.EpisodeData {
    public String showTitle;
    public String coverUrl;
    public String url;
    public String category;
    public String seasonName;

    public EpisodeData(String showTitle, String coverUrl, String url, String category, String seasonName) {
        this.showTitle = showTitle;
        this.coverUrl = coverUrl;
        this.url = url;
        this.category = category;
        this.seasonName = seasonName;
        super.url = url;
        title = showTitle;
        imageUrl = coverUrl;
        name = category;
        number = seasonName;
    }
}
