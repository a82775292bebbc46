package app.model;

/** A row of the screens' lists (Genre); the fields are what its readers use. */
public class Genre {
    public String nameElement;
    public String details;
    public String linkElement;
    public String imageElement;

    public Genre(String nameElement, String details, String linkElement, String imageElement) {
        this.nameElement = nameElement;
        this.details = details;
        this.linkElement = linkElement;
        this.imageElement = imageElement;
    }
}
