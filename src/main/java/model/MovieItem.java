package model;

/** A row of the screens' lists (MovieItem); the fields are what its readers use (title and detailUrl: UP's home slider). */
public class MovieItem extends ScrapedEntry {
    public String info;
    public String label;
    public String path;
    public String url;

    public MovieItem(String path, String name, String image) {
        this.path = this.url = this.detailUrl = path;
        this.name = this.title = name;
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
