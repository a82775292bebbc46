package anime.model;

/** A row of the screens' lists (AnimeItem); the fields are what its readers use. */
public class AnimeItem {
    public String fullUrl;
    public String episodeTitle;
    public String detailUrl;
    public String episodeName;
    public String itemTitle;
    public String itemImage;

    public AnimeItem(String fullUrl, String episodeTitle, String detailUrl, String episodeName, String itemTitle, String itemImage) {
        this.fullUrl = fullUrl;
        this.episodeTitle = episodeTitle;
        this.detailUrl = detailUrl;
        this.episodeName = episodeName;
        this.itemTitle = itemTitle;
        this.itemImage = itemImage;
    }
}
