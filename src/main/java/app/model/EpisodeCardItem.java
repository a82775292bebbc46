package app.model;

/** A row of the screens' lists (EpisodeCardItem); the fields are what its readers use. */
public class EpisodeCardItem {
    public String a;
    public String b;
    public String c;
    public String d;

    public EpisodeCardItem() {
    }
}
