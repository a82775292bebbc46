package app.anime.model;

/** A row of the screens' lists (ListItem); the fields are what its readers use. */
public class ListItem {
    public String episode;
    public String name;
    public String referer;
    public String save;
    public String server;
    public String url;

    public ListItem() {
    }
}
