package y5;

/** A row of the screens' lists (ServerItem); the fields are what its readers use. */
public class ServerItem {
    public String title;
    public String type;
    public String baseUrl;
    public String referer;
    public String host;
    public String url;
    public String value6;

    public ServerItem(String title, String type, String baseUrl, String referer, String host, String url, String value6) {
        this.title = title;
        this.type = type;
        this.baseUrl = baseUrl;
        this.referer = referer;
        this.host = host;
        this.url = url;
        this.value6 = value6;
    }
}
