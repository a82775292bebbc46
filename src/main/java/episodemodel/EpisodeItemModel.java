package episodemodel;

/** A row of the screens' lists (EpisodeItemModel); the fields are what its readers use. */
public class EpisodeItemModel {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;

    public EpisodeItemModel() {
    }
}
