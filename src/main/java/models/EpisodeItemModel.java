package models;

/**
 * A row of the screens' lists (EpisodeItemModel); the fields are what its readers use. Episeod_Activity_MA's
 * searchable adapter reads it as an episodemodel.EpisodeItemModel, whose letters the constructor fills in its order.
 */
public class EpisodeItemModel extends episodemodel.EpisodeItemModel {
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
        this.a = title;
        this.b = link;
        this.c = animeName;
        this.d = movieTitle;
        this.e = imageUrl;
        this.f = movieId;
    }
}
