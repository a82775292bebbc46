package v4;

/** A row of the screens' lists (AnimeCard); the fields are what its readers use. */
public class AnimeCard {
    public String category;
    public String imageUrl;
    public String title;
    public String link;


    public AnimeCard(String imageUrl, String title, String category, String link) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.category = category;
        this.link = link;
    }
}
