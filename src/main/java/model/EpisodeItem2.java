package model;

/** A row of the screens' lists (EpisodeItem2); the fields are what its readers use. */
public class EpisodeItem2 {
    public String episode;
    public String label;
    public String referer;
    public String save;
    public String title;
    public String url;

    public EpisodeItem2(String url, String label, String title, String episode, String save, String referer) {
        this.url = url;
        this.label = label;
        this.title = title;
        this.episode = episode;
        this.save = save;
        this.referer = referer;
    }
}
