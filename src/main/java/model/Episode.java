package model;

/** A row of the screens' lists (Episode); the fields are what its readers use. */
public class Episode {
    public String category;
    public String detailUrl;
    public String imageUrl;
    public String name;

    public Episode() {
    }
}
