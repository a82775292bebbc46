package entity;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem {
    public String episodeId;
    public String episodeNumber;
    public String categoryId;
    public String animeName;
    public String imageUrl;
    public String animeId;
    public String slug;
    public String name;
    public String tag;
    public String abbr;
    public String longName;
    public String type;
    public String episodeTitle;
    public String episodeUrl;

    public EpisodeItem(String episodeId, String episodeNumber, String categoryId, String animeName, String imageUrl, String animeId, String slug, String name, String tag, String abbr, String longName, String type, String episodeTitle, String episodeUrl) {
        this.episodeId = episodeId;
        this.episodeNumber = episodeNumber;
        this.categoryId = categoryId;
        this.animeName = animeName;
        this.imageUrl = imageUrl;
        this.animeId = animeId;
        this.slug = slug;
        this.name = name;
        this.tag = tag;
        this.abbr = abbr;
        this.longName = longName;
        this.type = type;
        this.episodeTitle = episodeTitle;
        this.episodeUrl = episodeUrl;
    }
}
