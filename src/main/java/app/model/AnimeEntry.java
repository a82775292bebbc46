package app.model;

/**
 * A row of the screens' lists (AnimeEntry): model.AnimeEntry, which BA's list adapter reads, in the
 * argument orders of its parsers; BA's list page gives image, title, link. The other fields are what
 * its readers use.
 */
public class AnimeEntry extends model.AnimeEntry {
    public String imageUrl;
    public String link;
    public String source;
    public String tags;

    public AnimeEntry(String imageUrl, String title, String link) {
        super(imageUrl, link, title);
        this.imageUrl = imageUrl;
        this.link = link;
    }

    public AnimeEntry(String title, String imageUrl, String link, String source, String tags) {
        super(imageUrl, link, title);
        this.imageUrl = imageUrl;
        this.link = link;
        this.source = source;
        this.tags = tags;
    }
}
