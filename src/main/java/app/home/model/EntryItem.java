package app.home.model;

/** A card of MP's home lists (EntryItem): link, title and image, in the order they are built. */
public class EntryItem {
    public String detailUrl;
    public String title;
    public String image;

    public EntryItem(String detailUrl, String title, String image) {
        this.detailUrl = detailUrl;
        this.title = title;
        this.image = image;
    }
}
