package servermodel;

/** A row of the screens' lists (ItemEntry); the fields are what its readers use. */
public class ItemEntry {
    public String category;
    public String streamType;
    public String entryLabel;
    public String entryDetail;
    public String entrySource;
    public String url;

    public ItemEntry(String category, String streamType, String entryLabel, String entryDetail, String entrySource, String url) {
        this.category = category;
        this.streamType = streamType;
        this.entryLabel = entryLabel;
        this.entryDetail = entryDetail;
        this.entrySource = entrySource;
        this.url = url;
    }
}
