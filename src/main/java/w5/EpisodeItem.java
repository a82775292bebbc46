package w5;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem {
    public String value0;
    public String detailUrl;
    public String title;
    public String image;
    public String value4;
    public String value5;
    public String type;

    public EpisodeItem(String value0, String detailUrl, String title, String image, String value4, String value5, String type) {
        this.value0 = value0;
        this.detailUrl = detailUrl;
        this.title = title;
        this.image = image;
        this.value4 = value4;
        this.value5 = value5;
        this.type = type;
    }
}
