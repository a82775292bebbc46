package homemodels;

/** A row of the screens' lists (CategoryItem); the fields are what its readers use. */
public class CategoryItem {
    public String title;
    public String image;
    public String series;

    public CategoryItem(String image, String title, String series) {
        this.image = image;
        this.title = title;
        this.series = series;
    }
}
