package models;

/** A row of the screens' lists (SearchableEpisodeItem); the fields are what its readers use. */
public class SearchableEpisodeItem {
    public String episode;
    public String imageUrl;
    public String key;
    public String label;
    public String link;
    public String title;

    public SearchableEpisodeItem() {
    }
}
