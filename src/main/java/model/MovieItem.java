package model;

/** A row of the screens' lists (MovieItem); the fields are what its readers use. */
public class MovieItem {
    public String image;
    public String info;
    public String label;
    public String name;
    public String path;
    public String url;

    public MovieItem(String path, String name, String image) {
        this.path = this.url = path;
        this.name = name;
        this.image = image;
    }
}
