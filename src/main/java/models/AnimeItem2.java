package models;

/** A row of the screens' lists (AnimeItem2); the fields are what its readers use. */
public class AnimeItem2 {
    public String title;
    public String image;
    public String baseUrl;
    public String size;

    public AnimeItem2(String title, String image, String baseUrl, String size) {
        this.title = title;
        this.image = image;
        this.baseUrl = baseUrl;
        this.size = size;
    }
}
