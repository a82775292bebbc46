package banner;

/** A row of the screens' lists (AnimeGridItem); the fields are what its readers use. */
public class AnimeGridItem {

    public AnimeGridItem() {
    }
}
