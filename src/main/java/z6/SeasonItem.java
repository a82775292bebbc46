package z6;

/** A row of the screens' lists (SeasonItem); the fields are what its readers use. */
public class SeasonItem {
    public String season;

    public SeasonItem(String season) {
        this.season = season;
    }
}
