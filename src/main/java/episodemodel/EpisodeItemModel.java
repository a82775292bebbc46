package episodemodel;

/** A row of the screens' lists (EpisodeItemModel); the fields are what its readers use. */
public class EpisodeItemModel {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;

    public EpisodeItemModel(String a, String b, String c, String d, String e, String f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
