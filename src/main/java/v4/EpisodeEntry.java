package v4;

/** A row of the screens' lists (EpisodeEntry); the fields are what its readers use. */
public class EpisodeEntry {
    public String designation;
    public String host;
    public String imageUrl;
    public String title;
    public String url;

    public EpisodeEntry(String designation, String title, String host, String imageUrl, String url) {
        this.designation = designation;
        this.title = title;
        this.host = host;
        this.imageUrl = imageUrl;
        this.url = url;
    }
}
