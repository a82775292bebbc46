package homemodels;

/** A row of the screens' lists (ScrapedEntry); the fields are what its readers use. */
public class ScrapedEntry {

    public ScrapedEntry() {
    }
}
