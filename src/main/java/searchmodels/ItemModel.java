package searchmodels;

/** A row of the screens' lists (ItemModel); the fields are what its readers use. */
public class ItemModel {
    public String thumbnail;
    public String slug;
    public String image;
    public String episode;

    public ItemModel(String thumbnail, String slug, String image, String episode) {
        this.thumbnail = thumbnail;
        this.slug = slug;
        this.image = image;
        this.episode = episode;
    }
}
