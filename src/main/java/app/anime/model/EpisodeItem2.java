package app.anime.model;

/** A row of the screens' lists (EpisodeItem2); the fields are what its readers use. */
public class EpisodeItem2 {
    public String itemLabel;
    public String link;
    public String animeSlug;
    public String animeName;
    public String animeUrl;
    public String source;

    public EpisodeItem2(String itemLabel, String link, String animeSlug, String animeName, String animeUrl, String source) {
        this.itemLabel = itemLabel;
        this.link = link;
        this.animeSlug = animeSlug;
        this.animeName = animeName;
        this.animeUrl = animeUrl;
        this.source = source;
    }
}
