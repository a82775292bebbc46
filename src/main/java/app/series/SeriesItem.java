package app.series;

/** A row of the screens' lists (SeriesItem); the fields are what its readers use. */
public class SeriesItem {
    public String siteUrl;
    public String name;
    public String imgUrl;
    public String rate;

    public SeriesItem(String siteUrl, String name, String imgUrl, String rate) {
        this.siteUrl = siteUrl;
        this.name = name;
        this.imgUrl = imgUrl;
        this.rate = rate;
    }
}
