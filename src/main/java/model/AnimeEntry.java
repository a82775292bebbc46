package model;

/** A row of the screens' lists (AnimeEntry); the fields are what its readers use. */
public class AnimeEntry {
    public String detailUrl;
    public String image;
    public String title;
    public String starString;

    public AnimeEntry(String image, String detailUrl, String title) {
        this.image = image;
        this.detailUrl = detailUrl;
        this.title = title;
    }

    public AnimeEntry(String title, String image, String detailUrl, String starString) {
        this.title = title;
        this.image = image;
        this.detailUrl = detailUrl;
        this.starString = starString;
    }
}
