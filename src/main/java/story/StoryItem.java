package story;

/** A row of the screens' lists (StoryItem); the fields are what its readers use. */
public class StoryItem {
    public String fullUrl;
    public String title;
    public String value2;
    public String image;
    public String tipo;

    public StoryItem(String fullUrl, String title, String value2, String image, String tipo) {
        this.fullUrl = fullUrl;
        this.title = title;
        this.value2 = value2;
        this.image = image;
        this.tipo = tipo;
    }
}
