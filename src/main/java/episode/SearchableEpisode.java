package episode;

/**
 * A row of the screens' lists (SearchableEpisode); the fields are what its readers use. Built as
 * (episode name, episode link, show id, subtitle, image, show title): the row shows and filters
 * on the episode's name (title), opens and keys its watched mark by its link (url, prefKey), and
 * stores the show's title (designation) and id (host) in the history.
 */
public class SearchableEpisode {
    public String name;
    public String link;
    public String episodeId;
    public String subtitle;
    public String imageUrl;
    public String title;
    public String url;
    public String prefKey;
    public String designation;
    public String host;

    public SearchableEpisode(String name, String link, String episodeId, String subtitle, String imageUrl, String title) {
        this.name = this.title = name;
        this.link = this.url = this.prefKey = link;
        this.episodeId = this.host = episodeId;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.designation = title;
    }
}
