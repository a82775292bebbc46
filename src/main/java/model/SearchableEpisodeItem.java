package model;

/** A row of the screens' lists (SearchableEpisodeItem); the fields are what its readers use. */
public class SearchableEpisodeItem {
    public String thumb;
    public String title;
    public String animeTitle;
    public String animeImage;
    public String translateType;
    public String detailUrl;

    public SearchableEpisodeItem(String thumb, String title, String animeTitle, String animeImage, String translateType, String detailUrl) {
        this.thumb = thumb;
        this.title = title;
        this.animeTitle = animeTitle;
        this.animeImage = animeImage;
        this.translateType = translateType;
        this.detailUrl = detailUrl;
    }
}
