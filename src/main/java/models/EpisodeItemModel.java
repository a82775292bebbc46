package models;

/** A row of the screens' lists (EpisodeItemModel); the fields are what its readers use. */
public class EpisodeItemModel {
    public String title;
    public String link;
    public String animeName;
    public String movieTitle;
    public String imageUrl;
    public String movieId;

    public EpisodeItemModel(String title, String link, String animeName, String movieTitle, String imageUrl, String movieId) {
        this.title = title;
        this.link = link;
        this.animeName = animeName;
        this.movieTitle = movieTitle;
        this.imageUrl = imageUrl;
        this.movieId = movieId;
    }
}
