package models;

/** A row of the screens' lists (AnimeItem); the fields are what its readers use. */
public class AnimeItem {
    public String link;
    public String title;
    public String view_imgTest;
    public String date;
    public String imageUrl;
    public String detail;
    public String type;
    public String episodeTitle;
    public String detailUrl;
    public String episodeName;
    public String itemImage;

    public AnimeItem(String title, String link, String view_imgTest, String date) {
        this.title = title;
        this.link = link;
        this.view_imgTest = view_imgTest;
        this.date = date;
    }

    public AnimeItem(String imageUrl, String title, String link, String detail, String type) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.link = link;
        this.detail = detail;
        this.type = type;
    }

    public AnimeItem(String link, String episodeTitle, String detailUrl, String episodeName, String title, String itemImage) {
        this.link = link;
        this.episodeTitle = episodeTitle;
        this.detailUrl = detailUrl;
        this.episodeName = episodeName;
        this.title = title;
        this.itemImage = itemImage;
    }
}
