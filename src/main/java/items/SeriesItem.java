package items;

/** A row of the screens' lists (SeriesItem); the fields are what its readers use. */
public class SeriesItem {
    public String link;
    public String thumb;
    public String ep_no;
    public String yer;

    public SeriesItem(String link, String thumb, String ep_no, String yer) {
        this.link = link;
        this.thumb = thumb;
        this.ep_no = ep_no;
        this.yer = yer;
    }
}
