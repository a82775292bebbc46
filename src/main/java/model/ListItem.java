package model;

/** A row of the screens' lists (ListItem); the fields are what its readers use. */
public class ListItem {
    public String url;
    public String label;
    public String title;
    public String subtitle;
    public String host;
    public String referer;

    public ListItem(String url, String label, String title, String subtitle, String host, String referer) {
        this.url = url;
        this.label = label;
        this.title = title;
        this.subtitle = subtitle;
        this.host = host;
        this.referer = referer;
    }
}
