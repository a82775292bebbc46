package v4;

/** A row of the screens' lists (EpisodeEntry); the fields are what its readers use. */
public class EpisodeEntry {
    public String designation;
    public String host;
    public String imageUrl;
    public String title;
    public String url;

    public EpisodeEntry() {
    }
}
