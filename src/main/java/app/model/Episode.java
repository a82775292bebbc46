package app.model;

/** A row of the screens' lists (Episode); the fields are what its readers use. */
public class Episode {
    public String linkElement;
    public String nameElement;
    public String details;
    public String imageElement;

    public Episode(String linkElement, String nameElement, String details, String imageElement) {
        this.linkElement = linkElement;
        this.nameElement = nameElement;
        this.details = details;
        this.imageElement = imageElement;
    }
}
