package app.model;

/** A row of the screens' lists (AnimeItem2); the fields are what its readers use. */
public class AnimeItem2 {
    public String detailUrl;
    public String image;
    public String title;
    public String translateType;

    public AnimeItem2() {
    }
}
