package models;

/** A row of the screens' lists (MovieItem); the fields are what its readers use. */
public class MovieItem {
    public String animeTitle;
    public String imageUrl;
    public String pageUrl;
    public String episodeName;
    public String animeCategory;

    public MovieItem(String animeTitle, String imageUrl, String pageUrl, String episodeName, String animeCategory) {
        this.animeTitle = animeTitle;
        this.imageUrl = imageUrl;
        this.pageUrl = pageUrl;
        this.episodeName = episodeName;
        this.animeCategory = animeCategory;
    }
}
