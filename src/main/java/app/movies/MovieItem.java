package app.movies;

/** A row of the screens' lists (MovieItem); the fields are what its readers use. */
public class MovieItem {
    public String thisSiteUrl;
    public String title;
    public String imageUrl;

    public MovieItem(String thisSiteUrl, String title, String imageUrl) {
        this.thisSiteUrl = thisSiteUrl;
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
