package anime.model;

/** A row of the screens' lists (AnimeItem); the fields are what its readers use. */
public class AnimeItem {

    public AnimeItem() {
    }
}
