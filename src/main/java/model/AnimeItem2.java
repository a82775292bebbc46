package model;

/** A row of the screens' lists (AnimeItem2); the fields are what its readers use. */
public class AnimeItem2 {
    public String detailUrl;
    public String image;
    public String title;
    public String translateType;

    public AnimeItem2(String title, String translateType, String detailUrl, String image) {
        this.title = title;
        this.translateType = translateType;
        this.detailUrl = detailUrl;
        this.image = image;
    }
}
