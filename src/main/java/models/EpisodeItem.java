package models;

/**
 * A row of the screens' lists (EpisodeItem); the fields are what its readers use. Episeod_Activity_MA's
 * adapter reads it as an episodemodel.EpisodeItem, whose letters the five-value constructor fills in its order.
 */
public class EpisodeItem extends episodemodel.EpisodeItem {
    public String episode;
    public String historyKey;
    public String imageUrl;
    public String key;
    public String label;
    public String link;
    public String name;
    public String title;

    public EpisodeItem(String name, String title, String imageUrl, String link, String episode) {
        this.name = name;
        this.title = title;
        this.imageUrl = imageUrl;
        this.link = link;
        this.episode = episode;
        this.a = name;
        this.b = title;
        this.c = imageUrl;
        this.d = link;
        this.e = episode;
    }

    public EpisodeItem(String title, String episode, String imageUrl, String historyKey, String link, String key) {
        this.title = this.name = title;
        this.episode = episode;
        this.imageUrl = imageUrl;
        this.historyKey = historyKey;
        this.link = link;
        this.key = key;
    }
}
