package x4;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem {
    public String title;
    public String currentUrl;
    public String value2;
    public String imageUrl;
    public String value4;
    public String detailUrl;
    public String value6;

    public EpisodeItem(String title, String currentUrl, String value2, String imageUrl, String value4, String detailUrl, String value6) {
        this.title = title;
        this.currentUrl = currentUrl;
        this.value2 = value2;
        this.imageUrl = imageUrl;
        this.value4 = value4;
        this.detailUrl = detailUrl;
        this.value6 = value6;
    }
}
