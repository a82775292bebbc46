package episodes;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem {
    public String realVideoUrl;
    public String imageUrl;
    public String category;
    public String name;
    public String link;

    public EpisodeItem(String realVideoUrl, String imageUrl, String category, String name, String link) {
        this.realVideoUrl = realVideoUrl;
        this.imageUrl = imageUrl;
        this.category = category;
        this.name = name;
        this.link = link;
    }
}
