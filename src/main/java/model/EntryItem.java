package model;

/** A row of the screens' lists (EntryItem); the fields are what its readers use. */
public class EntryItem {
    public String detailUrl;
    public String image;
    public String title;

    public EntryItem(String detailUrl, String image, String title) {
        this.detailUrl = detailUrl;
        this.image = image;
        this.title = title;
    }
}
