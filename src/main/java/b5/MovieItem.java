package b5;

/** A row of the screens' lists (MovieItem); the fields are what its readers use. */
public class MovieItem {
    public String value0;
    public String seriesUrl;
    public String title;
    public String imageUrl;
    public String value4;
    public String detailUrl;
    public String value6;
    public String value7;

    public MovieItem(String value0, String seriesUrl, String title, String imageUrl, String value4, String detailUrl, String value6, String value7) {
        this.value0 = value0;
        this.seriesUrl = seriesUrl;
        this.title = title;
        this.imageUrl = imageUrl;
        this.value4 = value4;
        this.detailUrl = detailUrl;
        this.value6 = value6;
        this.value7 = value7;
    }
}
