package models;

/**
 * A row of the screens' lists (AnimeItem): model.AnimeItem, which GO's episode adapter reads, in the
 * argument orders of its parsers. GO's episode rows (app.tasks.EpisodeHtmlCallback) give the
 * episode's link, its title, the anime's address, a marker value, the anime's title and image: the
 * row shows the episode's title and is marked watched under its link; the server screen and the
 * history get the anime's title and the marker. The other fields are what its readers use.
 */
public class AnimeItem extends model.AnimeItem {
    public String view_imgTest;
    public String date;
    public String detail;
    public String episodeTitle;
    public String episodeName;
    public String itemImage;

    public AnimeItem(String title, String link, String view_imgTest, String date) {
        super(link, title, null);
        this.view_imgTest = view_imgTest;
        this.date = date;
    }

    public AnimeItem(String imageUrl, String title, String link, String detail, String type) {
        super(imageUrl, title, link, detail, type);
        this.detail = detail;
    }

    public AnimeItem(String link, String episodeTitle, String detailUrl, String episodeName, String title, String itemImage) {
        super(link, episodeTitle, itemImage);
        this.id = link;
        this.detailUrl = detailUrl;
        this.name = title;
        this.designation = episodeName;
        this.episodeTitle = episodeTitle;
        this.episodeName = episodeName;
        this.itemImage = itemImage;
    }
}
