package searchmodel;

/** A row of the screens' lists (AnimeItem); the fields are what its readers use. */
public class AnimeItem {
    public String title;
    public String url;
    public String thumb;
    public String value3;

    public AnimeItem(String title, String url, String thumb, String value3) {
        this.title = title;
        this.url = url;
        this.thumb = thumb;
        this.value3 = value3;
    }
}
