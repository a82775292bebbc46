package episodes;

/**
 * The title's own row of BM's episodes screen in the order its runnable
 * (app.anime.loader4.EpisodeListRunnable) gives it: a models.Episode, the row its adapter
 * (app.episodes3.EpisodeAdapter) shows.
 */
public class Episode extends models.Episode {
    public String category;

    public Episode(String category, String name, String link) {
        this.category = category;
        this.name = name;
        this.link = link;
    }
}
