package app.models;

/** A row of the screens' lists (PreviewItem); the fields are what its readers use. */
public class PreviewItem {
    public String episodeNumber;
    public String episodeInfo;
    public String imageUrl;
    public String fullEpisodePath;

    public PreviewItem(String episodeNumber, String episodeInfo, String imageUrl, String fullEpisodePath) {
        this.episodeNumber = episodeNumber;
        this.episodeInfo = episodeInfo;
        this.imageUrl = imageUrl;
        this.fullEpisodePath = fullEpisodePath;
    }
}
