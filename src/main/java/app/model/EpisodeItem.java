package app.model;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem {
    public String a;
    public String animeLink;
    public String b;
    public String c;
    public String d;
    public String designation;
    public String detail;
    public String image;
    public String imageUrl;
    public String link;
    public String name;
    public String title;

    /** KM's movie row: title, image, page link. */
    public EpisodeItem(String title, String image, String link) {
        this.title = this.name = title;
        this.image = this.imageUrl = image;
        this.link = link;
    }

    public EpisodeItem(String a, String b, String c, String d) {
        this.a = this.title = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public EpisodeItem(String a, String b, String c, String d, String animeLink) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = this.name = d;
        this.animeLink = this.link = animeLink;
    }

    public EpisodeItem(String a, String b, String c, String d, String animeLink, String designation, String detail, String image) {
        this.a = this.title = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.animeLink = this.link = animeLink;
        this.designation = designation;
        this.detail = detail;
        this.image = this.imageUrl = image;
    }
}
