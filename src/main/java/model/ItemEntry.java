package model;

/** A row of the screens' lists (ItemEntry); the fields are what its readers use. */
public class ItemEntry {
    public String link;
    public String server;
    public String title;
    public String name;
    public String image;
    public String referer;


    public ItemEntry(String link, String server, String title, String name, String image, String referer) {
        this.link = link;
        this.server = server;
        this.title = title;
        this.name = name;
        this.image = image;
        this.referer = referer;
    }
}
