package items;

/** A row of the screens' lists (ItemEpisodes); the fields are what its readers use. */
public class ItemEpisodes {
    public String value0;
    public String detailUrl;
    public String title;
    public String imageUrl;
    public String value4;
    public String detailUrlKey;
    public String value6;

    public ItemEpisodes(String value0, String detailUrl, String title, String imageUrl, String value4, String detailUrlKey, String value6) {
        this.value0 = value0;
        this.detailUrl = detailUrl;
        this.title = title;
        this.imageUrl = imageUrl;
        this.value4 = value4;
        this.detailUrlKey = detailUrlKey;
        this.value6 = value6;
    }
}
