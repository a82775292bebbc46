package entity;

/** A row of the screens' lists (ItemModel); the fields are what its readers use. */
public class ItemModel {
    public String detailUrl;
    public String image;
    public String title;
    public String translateType;

    public ItemModel() {
    }
}
