package episodemodel;

/** A row of the screens' lists (EpisodeItem2); the fields are what its readers use. */
public class EpisodeItem2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;

    public EpisodeItem2() {
    }
}
