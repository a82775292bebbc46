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

    /** EG's home cards (app/home3/HomeFragment): title, image, link, type. */
    public static ItemModel ofTitle(String title, String image, String detailUrl, String translateType) {
        return new ItemModel(detailUrl, title, image, translateType);
    }

    /** EG's home cards (app/home3/AdapterResponseListener): image, title, link, type. */
    public static ItemModel ofImage(String image, String title, String detailUrl, String translateType) {
        return new ItemModel(detailUrl, title, image, translateType);
    }
}
