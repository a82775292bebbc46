package app.anime.model;

/** A row of the screens' lists (MovieItem); the fields are what its readers use. */
public class MovieItem {
    public String detailUrl;
    public String image;
    public String title;

    public MovieItem() {
    }
}
