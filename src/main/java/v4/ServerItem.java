package v4;

/** A row of the screens' lists (ServerItem); the fields are what its readers use. */
public class ServerItem {
    public String label;
    public String extra;
    public String itemTitle;
    public String itemImage;
    public String itemExtra;
    public String pendingUrl;

    public ServerItem(String label, String extra, String itemTitle, String itemImage, String itemExtra, String pendingUrl) {
        this.label = label;
        this.extra = extra;
        this.itemTitle = itemTitle;
        this.itemImage = itemImage;
        this.itemExtra = itemExtra;
        this.pendingUrl = pendingUrl;
    }
}
