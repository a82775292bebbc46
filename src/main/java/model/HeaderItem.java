package model;

/** A row of the screens' lists (HeaderItem); the fields are what its readers use. */
public class HeaderItem {
    public String image;
    public String link;
    public String name;

    public HeaderItem() {
    }
}
