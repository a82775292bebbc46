package app.models;

/** A row of the screens' lists (MovieItem); the fields are what its readers use. */
public class MovieItem extends model.Movie {
    public String movieTitle;
    public String movieUrl;
    public String animeTitle;
    public String episodeTitle;
    public String serverUrl;

    public MovieItem(String movieTitle, String movieUrl, String animeTitle, String episodeTitle, String serverUrl) {
        this.movieTitle = movieTitle;
        this.movieUrl = movieUrl;
        this.animeTitle = animeTitle;
        this.episodeTitle = episodeTitle;
        this.serverUrl = serverUrl;
    }
}
