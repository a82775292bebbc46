package app.home4.model;

/** A row of the screens' lists (ScrapedItem); the fields are what its readers use. */
public class ScrapedItem {

    public ScrapedItem() {
    }
}
