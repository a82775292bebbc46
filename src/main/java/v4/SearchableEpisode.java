package v4;

/** A row of the screens' lists (SearchableEpisode); the fields are what its readers use. */
public class SearchableEpisode {
    public String designation;
    public String host;
    public String imageUrl;
    public String prefKey;
    public String title;
    public String url;

    public SearchableEpisode() {
    }
}
