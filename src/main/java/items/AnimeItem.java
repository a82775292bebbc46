package items;

/** A row of the screens' lists (AnimeItem); the fields are what its readers use. */
public class AnimeItem {
    public String title;
    public String imageSlug;
    public String slugUrl;
    public String episodeSlugFull;
    public String url;
    public String thumbnail;
    public String image;
    public String resolution;
    public String row;

    public AnimeItem(String title, String imageSlug, String slugUrl, String episodeSlugFull) {
        this.title = title;
        this.imageSlug = imageSlug;
        this.slugUrl = slugUrl;
        this.episodeSlugFull = episodeSlugFull;
    }

    public AnimeItem(String title, String url, String thumbnail, String image, String resolution, String row) {
        this.title = title;
        this.url = url;
        this.thumbnail = thumbnail;
        this.image = image;
        this.resolution = resolution;
        this.row = row;
    }
}
