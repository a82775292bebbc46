package episodes;

/**
 * An episode of BM's episodes screen in the order its parser (app.anime.loader4.EpisodeCallback)
 * gives it: a models.EpisodeItem, the row its adapter (app.episodes3.FilterableEpisodeAdapter)
 * shows: the title's name, its image, the title page as the history key, the video as the link.
 */
public class EpisodeItem extends models.EpisodeItem {
    public String realVideoUrl;
    public String category;

    public EpisodeItem(String realVideoUrl, String imageUrl, String category, String name, String link) {
        super(name, category, imageUrl, link, realVideoUrl, realVideoUrl);
        this.realVideoUrl = realVideoUrl;
        this.category = category;
    }
}
