package items;

/** A row of the screens' lists (AnimeItem); the fields are what its readers use. */
public class AnimeItem {
    public String title;
    public String imageSlug;
    public String slugUrl;
    public String episodeSlugFull;
    public String id;
    public String name;
    public String image;
    public String status;
    public String episode0;
    public String episode1;

    public AnimeItem(String title, String imageSlug, String slugUrl, String episodeSlugFull) {
        this.title = title;
        this.imageSlug = imageSlug;
        this.slugUrl = slugUrl;
        this.episodeSlugFull = episodeSlugFull;
    }

    public AnimeItem(String id, String name, String image, String status, String episode0, String episode1) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.status = status;
        this.episode0 = episode0;
        this.episode1 = episode1;
    }

    /** The row of the JSON search feed, built in the order image, title, link, description. */
    public static AnimeItem fromImage(String image, String title, String link, String description) {
        return new AnimeItem(title, image, link, description);
    }
}
