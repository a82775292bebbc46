package z6;

/** A row of the screens' lists (HistoryItem); the fields are what its readers use. */
public class HistoryItem {
    public String name2;
    public String location2;
    public String designation2;
    public String zid2;

    public HistoryItem(String name2, String location2, String designation2, String zid2) {
        this.name2 = name2;
        this.location2 = location2;
        this.designation2 = designation2;
        this.zid2 = zid2;
    }
}
