package episodeitems;

/** A row of the screens' lists (SearchableEpisodeItem); the fields are what its readers use. */
public class SearchableEpisodeItem {

    public SearchableEpisodeItem() {
    }
}
