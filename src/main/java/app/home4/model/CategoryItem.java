package app.home4.model;

/** A row of the screens' lists (CategoryItem); the fields are what its readers use. */
public class CategoryItem {

    public CategoryItem() {
    }
}
