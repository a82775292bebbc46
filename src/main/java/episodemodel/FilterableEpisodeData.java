package episodemodel;

/**
 * A row of the screens' lists (FilterableEpisodeData); the fields are what its readers use. Episeod_Activity_SR's
 * episode rows: a model.FilterableEpisodeData (app.episodes.FilterableEpisodeAdapter's rows) built in its
 * parser's order: the row shows the episode's name and opens its link.
 */
public class FilterableEpisodeData extends model.FilterableEpisodeData {
    public String reverse;
    public String movieName;
    public String showTitle;
    public String episodeLink;
    public String coverUrl;
    public String category;
    public String seasonName;

    public FilterableEpisodeData(String reverse, String movieName, String showTitle, String episodeLink, String coverUrl, String category, String seasonName) {
        this.reverse = reverse;
        this.movieName = movieName;
        this.showTitle = showTitle;
        this.episodeLink = episodeLink;
        this.coverUrl = coverUrl;
        this.category = category;
        this.seasonName = seasonName;
        url = episodeLink;
        link = showTitle;
        title = movieName;
        posterUrl = imageUrl = coverUrl;
        name = category;
        number = seasonName;
    }
}
