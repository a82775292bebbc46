package items;

/** A row of the screens' lists (PreviewItem); the fields are what its readers use. */
public class PreviewItem {

    public PreviewItem() {
    }
}
