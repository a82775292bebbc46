package model;

/**
 * A server row of the screens' lists (EpisodeItem2); the fields are what its readers use. The
 * server adapters read it under the letters of episodemodel.EpisodeItem2.
 */
public class EpisodeItem2 extends episodemodel.EpisodeItem2 {
    public String episode;
    public String label;
    public String referer;
    public String save;
    public String title;
    public String url;

    public EpisodeItem2(String url, String label, String title, String episode, String save, String referer) {
        this.url = a = url;
        this.label = b = label;
        this.title = d = title;
        this.episode = c = episode;
        this.save = e = save;
        this.referer = f = referer;
    }
}
