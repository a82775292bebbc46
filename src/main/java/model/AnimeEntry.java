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

    /** An entry built in the order link, title, image. */
    public static AnimeEntry ofLink(String detailUrl, String title, String image) {
        return new AnimeEntry(image, detailUrl, title);
    }

    public AnimeEntry(String title, String image, String detailUrl, String starString) {
        this.title = title;
        this.image = image;
        this.detailUrl = detailUrl;
        this.starString = starString;
    }
}
