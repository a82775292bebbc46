package headline;

/** A row of the screens' lists (HeadlineItem); the fields are what its readers use. */
public class HeadlineItem {
    public String url;
    public String title;
    public String fullUrl;
    public String image;

    public HeadlineItem(String url, String title, String fullUrl, String image) {
        this.url = url;
        this.title = title;
        this.fullUrl = fullUrl;
        this.image = image;
    }
}
