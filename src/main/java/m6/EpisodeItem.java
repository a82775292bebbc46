package m6;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem {
    public String value0;
    public String detailUrl;
    public String title;
    public String image;
    public String episodeUrl;
    public String value5;
    public String idPage;
    public String translateType;

    public EpisodeItem(String value0, String detailUrl, String title, String image, String episodeUrl, String value5, String idPage, String translateType) {
        this.value0 = value0;
        this.detailUrl = detailUrl;
        this.title = title;
        this.image = image;
        this.episodeUrl = episodeUrl;
        this.value5 = value5;
        this.idPage = idPage;
        this.translateType = translateType;
    }
}
