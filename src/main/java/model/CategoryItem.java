package model;

/** A row of the screens' lists (CategoryItem); the fields are what its readers use. */
public class CategoryItem {
    public String category;
    public String detailUrl;
    public String episode;
    public String image;
    public String name;
    public String title;

    public CategoryItem(String detailUrl, String category, String image) {
        this.detailUrl = detailUrl;
        this.category = category;
        this.image = image;
    }

    public CategoryItem(String image, String detailUrl, String name, String episode) {
        this.image = image;
        this.detailUrl = detailUrl;
        this.name = this.title = name;
        this.episode = episode;
    }

    /** A card built in the order title, address, image (page 1's "toanime" results). */
    public static CategoryItem ofTitle(String title, String detailUrl, String image) {
        return new CategoryItem(detailUrl, title, image);
    }
}
