package model;

/** A row of the screens' lists (ItemModel); the fields are what its readers use. */
public class ItemModel {
    public String detailUrl;
    public String image;
    public String title;
    public String translateType;

    public ItemModel(String detailUrl, String title, String image, String translateType) {
        this.detailUrl = detailUrl;
        this.title = title;
        this.image = image;
        this.translateType = translateType;
    }
}
