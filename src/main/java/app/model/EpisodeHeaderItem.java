package app.model;

/** A row of the screens' lists (EpisodeHeaderItem); the fields are what its readers use. */
public class EpisodeHeaderItem {
    public String image;
    public String link;
    public String name;

    public EpisodeHeaderItem(String name, String image, String link) {
        this.name = name;
        this.image = image;
        this.link = link;
    }
}
