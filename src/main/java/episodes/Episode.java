package episodes;

/** A row of the screens' lists (Episode); the fields are what its readers use. */
public class Episode {

    public Episode() {
    }
}
