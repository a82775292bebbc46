package app.items;

/** A row of the screens' lists (ItemModel); the fields are what its readers use. */
public class ItemModel {
    public String imageUrl;
    public String title;
    public String linkUrl;
    public String score;

    public ItemModel(String imageUrl, String title, String linkUrl, String score) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.linkUrl = linkUrl;
        this.score = score;
    }
}
