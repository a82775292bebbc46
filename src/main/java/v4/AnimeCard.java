package v4;

/** A row of the screens' lists (AnimeCard); the fields are what its readers use. */
public class AnimeCard {
    public String category;
    public String detailUrl;
    public String imageUrl;
    public String title;

    public AnimeCard(String imageUrl, String title, String category, String detailUrl) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.category = category;
        this.detailUrl = detailUrl;
    }
}
