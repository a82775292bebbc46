package video;

/** A row of the screens' lists (VideoLink); the fields are what its readers use. */
public class VideoLink {
    public String videoTitle;
    public String videoUrl;
    public String pageTitle;
    public String pageSubtitle;
    public String jsonResult;
    public String origin;

    public VideoLink(String videoTitle, String videoUrl, String pageTitle, String pageSubtitle, String jsonResult, String origin) {
        this.videoTitle = videoTitle;
        this.videoUrl = videoUrl;
        this.pageTitle = pageTitle;
        this.pageSubtitle = pageSubtitle;
        this.jsonResult = jsonResult;
        this.origin = origin;
    }
}
