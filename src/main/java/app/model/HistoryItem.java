package app.model;

/** A row of the screens' lists (HistoryItem); the fields are what its readers use. */
public class HistoryItem {
    public String episode;
    public String name;
    public String referer;
    public String save;
    public String serverName;
    public String uri;

    public HistoryItem() {
    }
}
