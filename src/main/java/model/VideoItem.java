package model;

/** A row of the screens' lists (VideoItem); the fields are what its readers use. */
public class VideoItem {
    public String link;
    public String value1;
    public String episodes;
    public String animeName;
    public String detailUrl;
    public String value5;

    public VideoItem(String link, String value1, String episodes, String animeName, String detailUrl, String value5) {
        this.link = link;
        this.value1 = value1;
        this.episodes = episodes;
        this.animeName = animeName;
        this.detailUrl = detailUrl;
        this.value5 = value5;
    }
}
