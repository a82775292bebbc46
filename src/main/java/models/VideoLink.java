package models;

/** A row of the screens' lists (VideoLink); the fields are what its readers use. */
public class VideoLink {
    public String url;
    public String episode;
    public String videoName;
    public String detailUrl;
    public String referer;

    public VideoLink(String url, String episode, String videoName, String detailUrl, String referer) {
        this.url = url;
        this.episode = episode;
        this.videoName = videoName;
        this.detailUrl = detailUrl;
        this.referer = referer;
    }
}
