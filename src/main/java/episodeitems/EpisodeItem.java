package episodeitems;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem {

    public EpisodeItem() {
    }
}
