package app.episodes2.model;

/** A row of the screens' lists (EpisodeItem2); the fields are what its readers use. */
public class EpisodeItem2 {
    public String group;
    public String label;
    public String animeTitle;
    public String episodeNumber;
    public String referer;
    public String value5;

    public EpisodeItem2(String group, String label, String animeTitle, String episodeNumber, String referer, String value5) {
        this.group = group;
        this.label = label;
        this.animeTitle = animeTitle;
        this.episodeNumber = episodeNumber;
        this.referer = referer;
        this.value5 = value5;
    }
}
