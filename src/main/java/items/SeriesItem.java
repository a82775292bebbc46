package items;

/**
 * A row of the screens' lists (SeriesItem); the fields are what its readers use. The series row
 * adapter (app.adapter.ServerListAdapter) reads it as image a, title b, category c, link d.
 */
public class SeriesItem {
    public String link;
    public String thumb;
    public String ep_no;
    public String yer;
    public String a, b, c, d;

    public SeriesItem(String link, String thumb, String ep_no, String yer) {
        this.link = link;
        this.thumb = thumb;
        this.ep_no = ep_no;
        this.yer = yer;
        this.a = thumb;
        this.b = yer;
        this.c = ep_no;
        this.d = link;
    }
}
