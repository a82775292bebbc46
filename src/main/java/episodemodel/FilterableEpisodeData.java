package episodemodel;

/** A row of the screens' lists (FilterableEpisodeData); the fields are what its readers use. */
public class FilterableEpisodeData {

    public FilterableEpisodeData() {
    }
}
