package app.home4.model;

/** A row of the screens' lists (CategoryItem); the fields are what its readers use. */
public class CategoryItem {
    public String path;
    public String text;
    public String thumbnail;

    public CategoryItem(String path, String text, String thumbnail) {
        this.path = path;
        this.text = text;
        this.thumbnail = thumbnail;
    }
}
