package model;

/** A row of the screens' lists (EntryItem); the fields are what its readers use. */
public class EntryItem {
    public String detailUrl;
    public String image;
    public String title;

    public EntryItem(String detailUrl, String title, String image) {
        this.detailUrl = detailUrl;
        this.title = title;
        this.image = image;
    }
}
