package item;

/** A row of the screens' lists (QualityItem); the fields are what its readers use. */
public class QualityItem {
    public String quality;
    public String link;
    public String titleText;
    public String serverName;
    public String url;

    public QualityItem(String quality, String link, String titleText, String serverName, String url) {
        this.quality = quality;
        this.link = link;
        this.titleText = titleText;
        this.serverName = serverName;
        this.url = url;
    }
}
