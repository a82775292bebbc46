package app.home.model;

/** A page of MP's home preview pager (DetailItem): title, genres, link and image, in the order they are built. */
public class DetailItem {
    public String title;
    public String genres;
    public String detailUrl;
    public String image;

    public DetailItem(String title, String genres, String detailUrl, String image) {
        this.title = title;
        this.genres = genres;
        this.detailUrl = detailUrl;
        this.image = image;
    }
}
