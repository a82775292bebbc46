package app.models2;

/** A row of the screens' lists (ListItemModel); the fields are what its readers use. */
public class ListItemModel {
    public String image;
    public String name;
    public String fullInfoUrl;
    public String category;

    public ListItemModel(String image, String name, String fullInfoUrl, String category) {
        this.image = image;
        this.name = name;
        this.fullInfoUrl = fullInfoUrl;
        this.category = category;
    }
}
