package entity;

/** A row of the screens' lists (ItemModel): the fields of app.model.HomeAnimeItem, which its readers use. */
public class ItemModel extends app.model.HomeAnimeItem {
}
