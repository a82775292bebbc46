package app.anime.model;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem {
    public String title;
    public String episodeName;
    public String animeTitle;
    public String animeSlug;
    public String animeId;

    public EpisodeItem(String title, String episodeName, String animeTitle, String animeSlug, String animeId) {
        this.title = title;
        this.episodeName = episodeName;
        this.animeTitle = animeTitle;
        this.animeSlug = animeSlug;
        this.animeId = animeId;
    }
}
