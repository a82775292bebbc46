package app.home.model;

/** A row of the screens' lists (EntryItem); the fields are what its readers use. */
public class EntryItem {
    public String linkUrl;
    public String title;
    public String imageUrl;

    public EntryItem(String linkUrl, String title, String imageUrl) {
        this.linkUrl = linkUrl;
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
