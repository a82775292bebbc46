package model;

/** A row of the screens' lists (AnimeEpisodeModel); the fields are what its readers use. */
public class AnimeEpisodeModel {
    public String category;
    public String detailUrl;
    public String imageUrl;
    public String name;

    public AnimeEpisodeModel(String category, String name, String detailUrl, String imageUrl) {
        this.category = category;
        this.name = name;
        this.detailUrl = detailUrl;
        this.imageUrl = imageUrl;
    }
}
