package entity;

/**
 * An episode row of PO's episodes screen in the order its parser (app.detail.EpisodeResponseListener)
 * gives it: an episodemodel.EpisodeItem, the model anime.episode.EpisodeAdapter shows (title = the
 * episode's name, key = its id, url and poster = the title's image, subtitle = its number).
 */
public class EpisodeItem extends episodemodel.EpisodeItem {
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
        this.title = name;
        this.key = episodeId;
        this.url = this.poster = imageUrl;
        this.subtitle = episodeNumber;
    }
}
