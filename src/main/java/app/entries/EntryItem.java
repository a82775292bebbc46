package app.entries;

/** A row of the screens' lists (EntryItem); the fields are what its readers use. */
public class EntryItem {

    public EntryItem() {
    }
}
