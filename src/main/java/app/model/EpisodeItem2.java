package app.model;

/** A row of the screens' lists (EpisodeItem2); the fields are what its readers use. */
public class EpisodeItem2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String historyImage;
    public String historyLink;
    public String imageUrl;
    public String info;
    public String link;
    public String name;
    public String poster;
    public String title;

    /** HO's banner row: title, info, link, image. */
    public EpisodeItem2(String title, String info, String link, String imageUrl) {
        this.title = title;
        this.info = info;
        this.link = link;
        this.imageUrl = imageUrl;
    }

    public EpisodeItem2(String a, String b, String c, String d, String e, String f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
