package model;

/** A row of the screens' lists (HeaderItem); the fields are what its readers use. */
public class HeaderItem {
    public String image;
    public String link;
    public String name;

    public HeaderItem(String name, String link, String image) {
        this.name = name;
        this.link = link;
        this.image = image;
    }
}
