package episodemodel;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem {
    public String a;
    public String b;
    public String c;
    public String d;
    public String designation;
    public String e;
    public String genre;
    public String key;
    public String notes;
    public String poster;
    public String quality;
    public String rating;
    public String status;
    public String subtitle;
    public String summary;
    public String tags;
    public String title;
    public String url;
    public String year;

    public EpisodeItem() {
    }
}
