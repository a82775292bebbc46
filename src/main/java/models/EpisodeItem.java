package models;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem {
    public String episode;
    public String historyKey;
    public String imageUrl;
    public String key;
    public String label;
    public String link;
    public String name;
    public String title;

    public EpisodeItem(String link, String imageUrl, String historyKey, String name, String episode) {
        this.link = link;
        this.imageUrl = this.title = imageUrl;
        this.historyKey = this.key = historyKey;
        this.name = name;
        this.episode = episode;
    }

    public EpisodeItem(String name, String title, String imageUrl, String link, String episode, String historyKey) {
        this.name = name;
        this.title = title;
        this.imageUrl = imageUrl;
        this.link = link;
        this.episode = episode;
        this.historyKey = this.key = historyKey;
    }
}
