package app.anime.model;

/** A row of the screens' lists (AnimeEpisodeModel); the fields are what its readers use. */
public class AnimeEpisodeModel {
    public String cleanedValue;
    public String text;
    public String secondText;
    public String value3;

    public AnimeEpisodeModel(String cleanedValue, String text, String secondText, String value3) {
        this.cleanedValue = cleanedValue;
        this.text = text;
        this.secondText = secondText;
        this.value3 = value3;
    }
}
