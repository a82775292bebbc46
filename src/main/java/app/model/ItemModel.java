package app.model;

/** A row of the screens' lists (ItemModel); the fields are what its readers use. */
public class ItemModel {
    public String title;
    public String thumbnailUrl;
    public String url;
    public String type;

    public ItemModel(String title, String thumbnailUrl, String url, String type) {
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.url = url;
        this.type = type;
    }

    /** A row built in the order image, title, link, type. */
    public static ItemModel ofImage(String thumbnailUrl, String title, String url, String type) {
        return new ItemModel(title, thumbnailUrl, url, type);
    }
}
