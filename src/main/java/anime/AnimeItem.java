package anime;

/** A row of the screens' lists (AnimeItem); the fields are what its readers use. */
public class AnimeItem {
    public String detailUrl;
    public String image;
    public String title;
    public String translateType;

    public AnimeItem(String detailUrl, String title, String image) {
        this.detailUrl = detailUrl;
        this.title = title;
        this.image = image;
    }
}
