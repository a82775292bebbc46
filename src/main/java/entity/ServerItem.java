package entity;

/** A row of the screens' lists (ServerItem); the fields are what its readers use. */
public class ServerItem {
    public String url;
    public String serverLabel;
    public String toolbarTitle;
    public String serverName;
    public String quality;
    public String value5;

    public ServerItem(String url, String serverLabel, String toolbarTitle, String serverName, String quality, String value5) {
        this.url = url;
        this.serverLabel = serverLabel;
        this.toolbarTitle = toolbarTitle;
        this.serverName = serverName;
        this.quality = quality;
        this.value5 = value5;
    }
}
