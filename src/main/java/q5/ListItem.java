package q5;

/** A row of the screens' lists (ListItem); the fields are what its readers use. */
public class ListItem {
    public String fullUrl;
    public String thumb;
    public String rating;
    public String title;
    public String tag1;
    public String tag2;
    public String tag3;
    public String status;
    public String episode;

    public ListItem(String fullUrl, String thumb, String rating, String title, String tag1, String tag2, String tag3, String status, String episode) {
        this.fullUrl = fullUrl;
        this.thumb = thumb;
        this.rating = rating;
        this.title = title;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tag3 = tag3;
        this.status = status;
        this.episode = episode;
    }
}
