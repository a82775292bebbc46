package app.model;

/** A row of the screens' lists (AnimeDetail); the fields are what its readers use. */
public class AnimeDetail {
    public String alternateLink;
    public String imageUrl;
    public String link;
    public String slug;
    public String source;
    public String tags;
    public String title;
    public String url;

    public AnimeDetail(String alternateLink, String imageUrl, String link, String slug, String source) {
        this.alternateLink = this.url = alternateLink;
        this.imageUrl = imageUrl;
        this.link = link;
        this.slug = slug;
        this.source = source;
    }
}
