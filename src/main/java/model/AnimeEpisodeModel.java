package model;

/** A row of the screens' lists (AnimeEpisodeModel); the fields are what its readers use. */
public class AnimeEpisodeModel {
    public String category;
    public String detailUrl;
    public String imageUrl;
    public String name;

    public AnimeEpisodeModel() {
    }
}
