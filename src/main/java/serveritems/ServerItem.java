package serveritems;

/** A row of the screens' lists (ServerItem); the fields are what its readers use. */
public class ServerItem {
    public String imageList;
    public String itemLinks;
    public String title;
    public String subtitle;
    public String relativeUrl;
    public String baseUrl;

    public ServerItem(String imageList, String itemLinks, String title, String subtitle, String relativeUrl, String baseUrl) {
        this.imageList = imageList;
        this.itemLinks = itemLinks;
        this.title = title;
        this.subtitle = subtitle;
        this.relativeUrl = relativeUrl;
        this.baseUrl = baseUrl;
    }
}
