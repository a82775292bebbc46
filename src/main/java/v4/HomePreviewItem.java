package v4;

/** A row of the screens' lists (HomePreviewItem); the fields are what its readers use. */
public class HomePreviewItem {
    public String image;
    public String info;
    public String link;
    public String title;

    public HomePreviewItem(String title, String info, String image, String link) {
        this.title = title;
        this.info = info;
        this.image = image;
        this.link = link;
    }
}
