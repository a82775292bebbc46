package app.anime.model;

/** A row of the screens' lists (AnimeItem); the fields are what its readers use. */
public class AnimeItem {
    public String detailUrl;
    public String image;
    public String title;
    public String status;
    public String season;
    public String year;

    public AnimeItem(String title, String detailUrl, String image, String status, String season, String year) {
        this.title = title;
        this.detailUrl = detailUrl;
        this.image = image;
        this.status = status;
        this.season = season;
        this.year = year;
    }

    /** A card of page 1's "witanime" results: title, address, image. */
    public AnimeItem(String title, String detailUrl, String image) {
        this(title, detailUrl, image, null, null, null);
    }
}
