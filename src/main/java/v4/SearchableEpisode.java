package v4;

/** A row of the screens' lists (SearchableEpisode); the fields are what its readers use. */
public class SearchableEpisode {
    public String designation;
    public String host;
    public String imageUrl;
    public String prefKey;
    public String title;
    public String url;

    public SearchableEpisode(String title, String url, String designation, String host, String imageUrl, String prefKey) {
        this.title = title;
        this.url = url;
        this.designation = designation;
        this.host = host;
        this.imageUrl = imageUrl;
        this.prefKey = prefKey;
    }
}
