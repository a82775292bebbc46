package story;

/**
 * A search result of page 1's "fo" source (app.feed2.StoryJsonParser), in its parser's order: a card
 * of FO's adapter (app.home6.AnimeAdapter), with the address its filter reads.
 */
public class StoryItem extends app.model.AnimeItem {
    public final String fullUrl;

    public StoryItem(String url, String title, String fullUrl, String image, String type) {
        super(image, title, fullUrl, type);
        this.fullUrl = fullUrl;
    }
}
