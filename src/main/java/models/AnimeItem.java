package models;

/** A row of the screens' lists (AnimeItem); the fields are what its readers use. */
public class AnimeItem {
    public String link;
    public String title;
    public String view_imgTest;
    public String date;

    public AnimeItem(String title, String link, String view_imgTest, String date) {
        this.title = title;
        this.link = link;
        this.view_imgTest = view_imgTest;
        this.date = date;
    }
}
