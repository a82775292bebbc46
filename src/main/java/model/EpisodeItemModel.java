package model;

/** A row of the screens' lists (EpisodeItemModel); the fields are what its readers use. */
public class EpisodeItemModel {
    public String designation;
    public String imageUrl;
    public String key;
    public String link;
    public String title;

    public EpisodeItemModel(String title, String link, String designation, String imageUrl, String key) {
        this.title = title;
        this.link = link;
        this.designation = designation;
        this.imageUrl = imageUrl;
        this.key = key;
    }
}
