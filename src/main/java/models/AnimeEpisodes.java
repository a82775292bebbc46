package models;

/** A row of the screens' lists (AnimeEpisodes); the fields are what its readers use. */
public class AnimeEpisodes {
    public String value0;
    public String detailUrl;
    public String title;
    public String image;
    public String value4;
    public String value5;
    public String genres;
    public String year;
    public String episodeCount;
    public String type;
    public String description;
    public String jsonSource;

    public AnimeEpisodes(String value0, String detailUrl, String title, String image, String value4, String value5, String genres, String year, String episodeCount, String type, String description, String jsonSource) {
        this.value0 = value0;
        this.detailUrl = detailUrl;
        this.title = title;
        this.image = image;
        this.value4 = value4;
        this.value5 = value5;
        this.genres = genres;
        this.year = year;
        this.episodeCount = episodeCount;
        this.type = type;
        this.description = description;
        this.jsonSource = jsonSource;
    }
}
