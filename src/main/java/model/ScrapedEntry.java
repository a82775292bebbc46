package model;

/** A row of the screens' lists (ScrapedEntry); the fields are what its readers use. */
public class ScrapedEntry {
    public String detailUrl;
    public String image;
    public String title;
    public String name;

    public ScrapedEntry() {
    }

    /** TO's home slider entries (app/home4/TableRowsCallback): title, link, image. */
    public ScrapedEntry(String name, String detailUrl, String image) {
        this.name = this.title = name;
        this.detailUrl = detailUrl;
        this.image = image;
    }
}
