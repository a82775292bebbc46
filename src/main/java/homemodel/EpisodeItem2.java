package homemodel;

/** A row of the screens' lists (EpisodeItem2); the fields are what its readers use. */
public class EpisodeItem2 {

    public EpisodeItem2() {
    }
}
