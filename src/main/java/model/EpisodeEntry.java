package model;

/** A row of the screens' lists (EpisodeEntry); the fields are what its readers use. */
public class EpisodeEntry {
    public String designation;
    public String image;
    public String location;
    public String title;
    public String url;

    public EpisodeEntry() {
    }
}
