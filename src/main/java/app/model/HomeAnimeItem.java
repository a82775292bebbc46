package app.model;

/** A row of the screens' lists (HomeAnimeItem); the fields are what its readers use. */
public class HomeAnimeItem {
    public String detailUrl;
    public String image;
    public String title;
    public String translateType;

    public HomeAnimeItem() {
    }
}
