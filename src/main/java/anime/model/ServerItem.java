package anime.model;

/** A row of the screens' lists (ServerItem); the fields are what its readers use. */
public class ServerItem {
    public String title;
    public String value1;
    public String value2;
    public String url;
    public String selectedUrl;
    public String serverName;

    public ServerItem(String title, String value1, String value2, String url, String selectedUrl, String serverName) {
        this.title = title;
        this.value1 = value1;
        this.value2 = value2;
        this.url = url;
        this.selectedUrl = selectedUrl;
        this.serverName = serverName;
    }
}
