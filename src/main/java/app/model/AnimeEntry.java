package app.model;

/** A row of the screens' lists (AnimeEntry); the fields are what its readers use. */
public class AnimeEntry {
    public String imageUrl;
    public String link;
    public String source;
    public String tags;
    public String title;

    public AnimeEntry(String imageUrl, String title, String link) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.link = link;
    }

    public AnimeEntry(String title, String imageUrl, String link, String source, String tags) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.link = link;
        this.source = source;
        this.tags = tags;
    }
}
