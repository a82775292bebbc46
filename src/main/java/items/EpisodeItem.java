package items;

/**
 * An episode card of PO's home page in the order its parser (app.anime.ItemsListener) gives it: a
 * model.EpisodeItem, the model its preview pager (anime.episode.HomePreviewAdapter) reads, which
 * takes its fields in the same order (animeId, imageUrl, episodes, title, zoneId, episodeNumber).
 */
public class EpisodeItem extends model.EpisodeItem {
    public String slug;
    public String thumb;
    public String season;

    public EpisodeItem(String slug, String thumb, String name, String poster, String season, String episode) {
        super(null, poster, null);
        this.slug = this.animeId = slug;
        this.thumb = this.imageUrl = this.image = thumb;
        this.episodes = this.name = name;
        this.poster = poster;
        this.season = this.zoneId = season;
        this.episode = this.episodeNumber = episode;
    }
}
