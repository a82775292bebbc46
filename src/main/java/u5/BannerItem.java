package u5;

/** A row of the screens' lists (BannerItem); the fields are what its readers use. */
public class BannerItem {
    public String name;
    public String url;
    public String lastImageUrl;

    public BannerItem(String name, String url, String lastImageUrl) {
        this.name = name;
        this.url = url;
        this.lastImageUrl = lastImageUrl;
    }
}
