package v4;

/** A row of the screens' lists (AnimeItem); the fields are what its readers use. */
public class AnimeItem {
    public String image;
    public String info;
    public String link;
    public String title;

    public AnimeItem(String image, String title, String link, String info) {
        this.image = image;
        this.title = title;
        this.link = link;
        this.info = info;
    }
}
