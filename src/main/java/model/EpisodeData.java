package model;

/** A row of the screens' lists (EpisodeData); the fields are what its readers use. */
public class EpisodeData {
    public String imageUrl;
    public String name;
    public String number;
    public String title;
    public String url;

    public EpisodeData() {
    }
}
