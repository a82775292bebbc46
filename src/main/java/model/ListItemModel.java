package model;

/** A row of the screens' lists (ListItemModel); the fields are what its readers use. */
public class ListItemModel {
    public String url;
    public String name;
    public String image;
    public String total;

    public ListItemModel(String url, String name, String image, String total) {
        this.url = url;
        this.name = name;
        this.image = image;
        this.total = total;
    }

    /** A card built in the order image, name, address, total (page 1's "coolcima" results). */
    public static ListItemModel ofImage(String image, String name, String url, String total) {
        return new ListItemModel(url, name, image, total);
    }
}
