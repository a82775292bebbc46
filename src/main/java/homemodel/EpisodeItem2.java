package homemodel;

/** A row of the screens' lists (EpisodeItem2); the fields are what its readers use. */
public class EpisodeItem2 {
    public String title;
    public String time;
    public String subtitle;
    public String imgUrlFix;

    public EpisodeItem2(String title, String time, String subtitle, String imgUrlFix) {
        this.title = title;
        this.time = time;
        this.subtitle = subtitle;
        this.imgUrlFix = imgUrlFix;
    }
}
