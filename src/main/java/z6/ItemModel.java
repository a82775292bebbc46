package z6;

/** A row of the screens' lists (ItemModel): the fields of HistoryItem, which its readers use. */
public class ItemModel extends HistoryItem {
    public ItemModel(String name2, String location2, String designation2, String zid2) {
        super(name2, location2, designation2, zid2);
    }
}
