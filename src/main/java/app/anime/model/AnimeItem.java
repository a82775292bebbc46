package app.anime.model;

/** A row of the screens' lists (AnimeItem); the fields are what its readers use. */
public class AnimeItem {
    public String detailUrl;
    public String image;
    public String title;
    public String ep;
    public String status;
    public String season;
    public String year;

    public AnimeItem(String detailUrl, String title, String image) {
        this.detailUrl = detailUrl;
        this.title = title;
        this.image = image;
    }

    public AnimeItem(String image, String title, String detailUrl, String ep) {
        this.image = image;
        this.title = title;
        this.detailUrl = detailUrl;
        this.ep = ep;
    }

    public AnimeItem(String title, String detailUrl, String image, String status, String season, String year) {
        this.title = title;
        this.detailUrl = detailUrl;
        this.image = image;
        this.status = status;
        this.season = season;
        this.year = year;
    }
}
