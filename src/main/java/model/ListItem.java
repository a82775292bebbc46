package model;

/** A row of the screens' lists (ListItem): the server rows the Server screen's loaders add and ServerAdapter shows. */
public class ListItem {
    public String url;
    public String server;
    public String name;
    public String episode;
    public String save;
    public String referer;

    public ListItem(String url, String server, String name, String episode, String save, String referer) {
        this.url = url;
        this.server = server;
        this.name = name;
        this.episode = episode;
        this.save = save;
        this.referer = referer;
    }
}
