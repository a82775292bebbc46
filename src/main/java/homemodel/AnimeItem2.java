package homemodel;

/** A row of the screens' lists (AnimeItem2); the fields are what its readers use. */
public class AnimeItem2 {
    public String detailUrl;
    public String image;
    public String source;
    public String title;
    public String translateType;

    public AnimeItem2() {
    }

    /** A preview card built in the order title, translate type, image, link, source (app.home7.SearchPageHandler). */
    public AnimeItem2(String title, String translateType, String image, String detailUrl, String source) {
        this.title = title;
        this.translateType = translateType;
        this.image = image;
        this.detailUrl = detailUrl;
        this.source = source;
    }
}
