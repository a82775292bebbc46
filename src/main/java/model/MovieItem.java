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

    /** EG's episode-screen card (Episeod_Activity_MK): title, image, page, episode, category. */
    public static MovieItem ofTitle(String title, String image, String page, String episode, String category) {
        MovieItem item = new MovieItem(page, title, image);
        item.label = episode;
        item.info = category;
        return item;
    }
}
