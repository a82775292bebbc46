package model;

/** A row of the screens' lists (Anime); the fields are what its readers use. */
public class Anime {
    public String name;
    public String poster;
    public String animeHref;
    public String value3;

    public Anime(String poster, String name, String animeHref, String value3) {
        this.poster = poster;
        this.name = name;
        this.animeHref = animeHref;
        this.value3 = value3;
    }
}
