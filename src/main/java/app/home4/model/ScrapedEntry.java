package app.home4.model;

/** A row of the screens' lists (ScrapedEntry); the fields are what its readers use. */
public class ScrapedEntry {
    public String name;
    public String path;
    public String thumbnail;

    public ScrapedEntry(String name, String path, String thumbnail) {
        this.name = name;
        this.path = path;
        this.thumbnail = thumbnail;
    }
}
