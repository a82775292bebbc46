package spinner;

/** A row of the screens' lists (SeasonItem); the fields are what its readers use. */
public class SeasonItem {
    public String text;

    public SeasonItem(String text) {
        this.text = text;
    }
}
