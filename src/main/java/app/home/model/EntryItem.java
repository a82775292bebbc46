package app.home.model;

/** A row of the screens' lists (EntryItem); the fields are what its readers use. */
public class EntryItem {
    public String secondValue;
    public String cleanedValue;
    public String firstValue;

    public EntryItem(String secondValue, String cleanedValue, String firstValue) {
        this.secondValue = secondValue;
        this.cleanedValue = cleanedValue;
        this.firstValue = firstValue;
    }
}
