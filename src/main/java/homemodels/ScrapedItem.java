package homemodels;

/**
 * TO's latest-episode rows (model.ScrapedItem, which its adapter reads) in the argument order of
 * the home page's parser: link, title, episode, image.
 */
public class ScrapedItem extends model.ScrapedItem {
    public ScrapedItem(String path, String text, String detail, String counter) {
        this.detailUrl = path;
        this.name = text;
        this.episode = detail;
        this.image = counter;
    }
}
