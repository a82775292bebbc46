package app.model;

/** A row of the screens' lists (FeaturedItem); the fields are what its readers use. */
public class FeaturedItem {
    public String title;
    public String type;
    public String imageUrl;
    public String linkUrl;

    public FeaturedItem(String title, String type, String imageUrl, String linkUrl) {
        this.title = title;
        this.type = type;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }
}
