package model;

/** A row of the screens' lists (AnimeItem2); the fields are what its readers use. */
public class AnimeItem2 {
    public String detailUrl;
    public String image;
    public String title;
    public String translateType;
    public String link;

    public AnimeItem2(String title, String translateType, String detailUrl, String image) {
        this.title = title;
        this.translateType = translateType;
        this.detailUrl = detailUrl;
        this.image = image;
    }

    public AnimeItem2(String title, String detailUrl, String image, String link, String translateType) {
        this.title = title;
        this.detailUrl = detailUrl;
        this.image = image;
        this.link = link;
        this.translateType = translateType;
    }
}
