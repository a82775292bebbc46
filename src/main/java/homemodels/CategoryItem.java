package homemodels;

/** A row of the screens' lists (CategoryItem); the fields are what its readers use. */
public class CategoryItem {
    public String title;
    public String path;
    public String thumbnail;

    public CategoryItem(String path, String title, String thumbnail) {
        this.path = path;
        this.title = title;
        this.thumbnail = thumbnail;
    }
}
