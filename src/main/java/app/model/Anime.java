package app.model;

/** A row of the screens' lists (Anime); the fields are what its readers use. */
public class Anime {
    public String link;
    public String tag;
    public String poster;
    public String name;

    public Anime(String poster, String name, String link, String tag) {
        this.poster = poster;
        this.name = name;
        this.link = link;
        this.tag = tag;
    }
}
