package app.models;

/**
 * An episode row of Episeod_Activity_XS (app.server2.EpisodeCallback): a FilterableEpisode for
 * FilterableEpisodeAdapter, the episode's link as its watched and history key.
 */
public class MovieItem extends model.FilterableEpisode {
    public String movieTitle;
    public String movieUrl;
    public String animeTitle;
    public String episodeTitle;
    public String serverUrl;

    public MovieItem(String movieTitle, String movieUrl, String animeTitle, String episodeTitle, String serverUrl) {
        this.movieTitle = this.title = movieTitle;
        this.movieUrl = this.prefKey = this.designation = movieUrl;
        this.animeTitle = this.name = animeTitle;
        this.episodeTitle = episodeTitle;
        this.serverUrl = serverUrl;
    }
}
