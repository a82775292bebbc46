package app.models;

/** A row of the screens' lists (ListItemModel); the fields are what its readers use. */
public class ListItemModel {
    public String imageUrl;
    public String title;
    public String link;
    public String time;

    public ListItemModel(String imageUrl, String title, String link, String time) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.link = link;
        this.time = time;
    }
}
