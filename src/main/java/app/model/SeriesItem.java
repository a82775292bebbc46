package app.model;

/** A row of the screens' lists (SeriesItem); the fields are what its readers use. */
public class SeriesItem {

    public SeriesItem() {
    }
}
