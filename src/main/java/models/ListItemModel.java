package models;

/** A row of the screens' lists (ListItemModel); the fields are what its readers use. */
public class ListItemModel {

    public ListItemModel() {
    }
}
