package app.model;

/** A row of the screens' lists (QualityItem); the fields are what its readers use. */
public class QualityItem {
    public String headers;
    public String label;
    public String name;
    public String quality;
    public String referer;
    public String title;
    public String url;

    public QualityItem(String title, String url, String name, String headers, String label, String quality, String referer) {
        this.title = title;
        this.url = url;
        this.name = name;
        this.headers = headers;
        this.label = label;
        this.quality = quality;
        this.referer = referer;
    }
}
