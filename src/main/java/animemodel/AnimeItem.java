package animemodel;

/** A row of the screens' lists (AnimeItem); the fields are what its readers use. */
public class AnimeItem {
    public String c;
    public String image;
    public String id;
    public String epCount;
    public String type;

    public AnimeItem(String image, String id, String c, String epCount, String type) {
        this.image = image;
        this.id = id;
        this.c = c;
        this.epCount = epCount;
        this.type = type;
    }
}
