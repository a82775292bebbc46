package items;

/** A row of the screens' lists (PreviewItem); the fields are what its readers use. */
public class PreviewItem {
    public String path;
    public String thumbnail;
    public String fullTitle;
    public String subtitle;
    // as the slider adapter (app.adapter.HomeSliderAdapter) reads them
    public String title, image, detailUrl, id;

    public PreviewItem(String path, String thumbnail, String fullTitle, String subtitle) {
        this.path = path;
        this.thumbnail = thumbnail;
        this.fullTitle = fullTitle;
        this.subtitle = subtitle;
        this.title = fullTitle;
        this.image = thumbnail;
        this.detailUrl = path;
        this.id = subtitle;
    }
}
