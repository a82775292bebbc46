package model;

/** A row of the screens' lists (Episode); the fields are what its readers use. */
public class Episode {
    public String category;
    public String imageUrl;
    public String name;
    public String details;


    public Episode(String category, String name, String details, String imageUrl) {
        this.category = category;
        this.name = name;
        this.details = details;
        this.imageUrl = imageUrl;
    }
}
