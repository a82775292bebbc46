package item;

/**
 * An episode row of Episeod_Activity_YA: model.EpisodeItem under the name its page parser builds,
 * with that parser's argument order. The row shows the episode title (name, also the episode
 * handed on to the quality screen and the history) and image; fullUrl is the episode link.
 */
public class EpisodeItem extends model.EpisodeItem {
    /** The list's sort order when the row was parsed. */
    public final boolean sorted;

    public EpisodeItem(String fullTitle, String thumbnailUrl, String title, String fullUrl, boolean sorted, String animeUrl) {
        super(fullTitle, null, null, fullUrl, animeUrl, fullTitle, title, fullTitle, thumbnailUrl, null, null);
        this.sorted = sorted;
    }
}
