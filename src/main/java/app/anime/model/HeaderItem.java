package app.anime.model;

/** A row of the screens' lists (HeaderItem); the fields are what its readers use. */
public class HeaderItem {
    public String animeTitle;
    public String animeSlug;
    public String animeId;

    public HeaderItem(String animeTitle, String animeSlug, String animeId) {
        this.animeTitle = animeTitle;
        this.animeSlug = animeSlug;
        this.animeId = animeId;
    }
}
