package app.model;

/** A row of the screens' lists (FileItem); the fields are what its readers use. */
public class FileItem {
    public String genres;
    public String imageUrl;
    public String title;
    public String url;

    public FileItem(String title, String genres, String url, String imageUrl) {
        this.title = title;
        this.genres = genres;
        this.url = url;
        this.imageUrl = imageUrl;
    }
}
