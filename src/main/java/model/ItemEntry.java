package model;

/** A row of the screens' lists (ItemEntry); the fields are what its readers use. */
public class ItemEntry {
    public String eps;
    public String link;
    public String save;
    public String server;
    public String uri;
    public String title;
    public String name;
    public String image;
    public String referer;

    public ItemEntry(String link, String server, String title, String name, String image, String referer) {
        this.link = this.uri = link;
        this.server = server;
        this.title = title;
        this.name = this.eps = name;
        this.image = this.save = image;
        this.referer = referer;
    }
}
