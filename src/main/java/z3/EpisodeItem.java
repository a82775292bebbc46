package z3;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem {
    public String value0;
    public String detailUrl;
    public String title;
    public String image;
    public String detailUrlBackup;
    public String value5;
    public String type;

    public EpisodeItem(String value0, String detailUrl, String title, String image, String detailUrlBackup, String value5, String type) {
        this.value0 = value0;
        this.detailUrl = detailUrl;
        this.title = title;
        this.image = image;
        this.detailUrlBackup = detailUrlBackup;
        this.value5 = value5;
        this.type = type;
    }
}
