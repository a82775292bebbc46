package models;

/** A row of the screens' lists (AnimeItem2); the fields are what its readers use. */
public class AnimeItem2 {
    public String title;
    public String image;
    public String baseUrl;
    public String size;
    public String detail;
    public String imageUrl;
    public String link;
    public String type;

    public AnimeItem2(String title, String image, String baseUrl, String size) {
        this.title = title;
        this.image = image;
        this.baseUrl = baseUrl;
        this.size = size;
    }

    public AnimeItem2(String title, String detail, String imageUrl, String link, String type) {
        this.title = title;
        this.detail = detail;
        this.imageUrl = imageUrl;
        this.link = link;
        this.type = type;
    }
}
