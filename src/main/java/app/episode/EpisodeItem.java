package app.episode;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem extends model.EpisodeEntry {
    public String episodeTitle;
    public String linkUrl;
    public String category;

    public EpisodeItem(String episodeTitle, String linkUrl, String title, String category, String url) {
        this.episodeTitle = episodeTitle;
        this.linkUrl = linkUrl;
        this.title = title;
        this.category = category;
        this.url = url;
    }
}
