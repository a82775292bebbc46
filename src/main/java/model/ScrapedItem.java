package model;

/** A row of the screens' lists (ScrapedItem); the fields are what its readers use. */
public class ScrapedItem {
    public String detailUrl;
    public String episode;
    public String image;
    public String name;

    public ScrapedItem() {
    }
}
