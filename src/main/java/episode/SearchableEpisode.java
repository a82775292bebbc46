package episode;

/** A row of the screens' lists (SearchableEpisode); the fields are what its readers use. */
public class SearchableEpisode {

    public SearchableEpisode() {
    }
}
