package searchmodel;

/**
 * A result card of BM's search sheet (app/feed3) in the order its parser (FeedResponseCallback)
 * gives it (title, url, thumb, value3): an anime.AnimeItem, the card its adapter
 * (app.episodes3.ItemListAdapter) shows.
 */
public class AnimeItem extends anime.AnimeItem {
    public String thumb;
    public String value3;

    public AnimeItem(String title, String url, String thumb, String value3) {
        super(url, title, thumb);
        this.thumb = thumb;
        this.value3 = value3;
    }
}
