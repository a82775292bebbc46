package homemodels;

/** A row of the screens' lists (ScrapedItem); the fields are what its readers use. */
public class ScrapedItem {
    public String path;
    public String text;
    public String detail;
    public String counter;

    public ScrapedItem(String path, String text, String detail, String counter) {
        this.path = path;
        this.text = text;
        this.detail = detail;
        this.counter = counter;
    }
}
