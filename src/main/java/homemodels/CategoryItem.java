package homemodels;

/**
 * TO's home cards (model.CategoryItem, which its adapters read) in the argument order of the
 * home page's parsers: link, title, image. The search sheet's parser gives image first (ofImage).
 */
public class CategoryItem extends model.CategoryItem {
    public CategoryItem(String path, String title, String thumbnail) {
        super(path, null, thumbnail);
        this.title = this.name = title;
    }

    public static CategoryItem ofImage(String thumbnail, String title, String path) {
        return new CategoryItem(path, title, thumbnail);
    }
}
