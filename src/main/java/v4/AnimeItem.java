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

    /** A card built in the order link, title, image, info (the PM list screens). */
    public static AnimeItem ofLink(String link, String title, String image, String info) {
        return new AnimeItem(image, title, link, info);
    }
}
