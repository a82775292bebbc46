package app.model;

/** A row of the screens' lists (ItemModel); the fields are what its readers use. */
public class ItemModel {
    public String title;
    public String thumbnailUrl;
    public String url;
    public String value3;

    public ItemModel(String title, String thumbnailUrl, String url, String value3) {
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.url = url;
        this.value3 = value3;
    }
}
