package clip;

/** A row of the screens' lists (Anime); the fields are what its readers use. */
public class Anime {

    public Anime() {
    }
}
