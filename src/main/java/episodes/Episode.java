package episodes;

/** A row of the screens' lists (Episode); the fields are what its readers use. */
public class Episode {
    public String category;
    public String name;
    public String link;

    public Episode(String category, String name, String link) {
        this.category = category;
        this.name = name;
        this.link = link;
    }
}
