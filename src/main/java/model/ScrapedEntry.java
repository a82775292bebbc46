package model;

/** A row of the screens' lists (ScrapedEntry); the fields are what its readers use. */
public class ScrapedEntry {
    public String detailUrl;
    public String image;
    public String title;

    public ScrapedEntry() {
    }
}
