package app.episodes2.model;

/** A row of the screens' lists (EpisodeItem2); the fields are what its readers use. */
public class EpisodeItem2 {
    public String link;
    public String label;
    public String animeTitle;
    public String episodeNumber;
    public String referer;
    public String url;

    public EpisodeItem2(String link, String label, String animeTitle, String episodeNumber, String referer, String url) {
        this.link = link;
        this.label = label;
        this.animeTitle = animeTitle;
        this.episodeNumber = episodeNumber;
        this.referer = referer;
        this.url = url;
    }
}
