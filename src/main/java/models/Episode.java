package models;

/** A row of the screens' lists (Episode); the fields are what its readers use. */
public class Episode {
    public String imageUrl;
    public String link;
    public String name;

    public Episode() {
    }
}
