package items;

/** A row of the screens' lists (ShowItem); the fields are what its readers use. */
public class ShowItem {

    public ShowItem() {
    }
}
