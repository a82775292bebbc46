package item;

/** A row of the screens' lists (AnimeItem); the fields are what its readers use. */
public class AnimeItem {
    public String animeUrl;
    public String type;
    public String title;

    public AnimeItem(String animeUrl, String type, String title) {
        this.animeUrl = animeUrl;
        this.type = type;
        this.title = title;
    }
}
