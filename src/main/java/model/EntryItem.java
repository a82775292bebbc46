package model;

/** A row of the screens' lists (EntryItem): the fields of app.home.model.EntryItem, which its readers use. */
public class EntryItem extends app.home.model.EntryItem {
    public EntryItem(String detailUrl, String title, String image) {
        super(detailUrl, title, image);
    }
}
