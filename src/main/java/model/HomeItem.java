package model;

/** A row of the screens' lists (HomeItem); the fields are what its readers use. */
public class HomeItem {
    public String category;
    public String image;
    public String title;
    public String url;

    public HomeItem(String title, String url, String category, String image) {
        this.title = title;
        this.url = url;
        this.category = category;
        this.image = image;
    }
}
