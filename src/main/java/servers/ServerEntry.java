package servers;

/** A row of the screens' lists (ServerEntry); the fields are what its readers use. */
public class ServerEntry {
    public String title;
    public String icon;
    public String iconCode;
    public String category;
    public String path;
    public String host;

    public ServerEntry(String icon, String iconCode, String title, String category, String path, String host) {
        this.icon = icon;
        this.iconCode = iconCode;
        this.title = title;
        this.category = category;
        this.path = path;
        this.host = host;
    }
}
