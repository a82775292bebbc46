package model;

/** A row of the screens' lists (DetailItem); the fields are what its readers use. */
public class DetailItem {

    public DetailItem() {
    }
}
