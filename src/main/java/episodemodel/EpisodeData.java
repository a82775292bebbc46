package episodemodel;

/** A row of the screens' lists (EpisodeData); the fields are what its readers use. */
public class EpisodeData {

    public EpisodeData() {
    }
}
