package app.anime.model;

/** A row of the screens' lists (AnimeEntry); the fields are what its readers use. */
public class AnimeEntry {
    public String id;
    public String title;
    public String url;
    public String image;

    public AnimeEntry(String id, String title, String url, String image) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.image = image;
    }
}
