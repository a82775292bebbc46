package items;

import model.EpisodeItem;

/**
 * A row of the screens' lists (ItemEpisodes); the fields are what its readers use. An episode
 * row of model.EpisodeItem's shape (episode value0, its title, its link detailUrl), so that the
 * episode adapters open it as they open the other servers' episodes.
 */
public class ItemEpisodes extends EpisodeItem {
    public String value0;
    public String value4;
    public String detailUrlKey;
    public String value6;

    public ItemEpisodes(String value0, String detailUrl, String title, String imageUrl, String value4, String detailUrlKey, String value6) {
        super(value0, title, detailUrlKey, value4, detailUrl);
        this.value0 = value0;
        this.detailUrl = detailUrl;
        this.imageUrl = imageUrl;
        this.value4 = value4;
        this.detailUrlKey = detailUrlKey;
        this.value6 = value6;
    }
}
