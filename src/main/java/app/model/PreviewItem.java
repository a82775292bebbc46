package app.model;

/** A row of the screens' lists (PreviewItem); the fields are what its readers use. */
public class PreviewItem {
    public String detailUrl;
    public String id;
    public String image;
    public String title;

    public PreviewItem() {
    }
}
