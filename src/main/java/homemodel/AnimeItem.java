package homemodel;

/** A row of the screens' lists (AnimeItem); the fields are what its readers use. */
public class AnimeItem {
    public String info;
    public String title;
    public String coverpicture;
    public String value3;

    public AnimeItem(String info, String title, String coverpicture, String value3) {
        this.info = info;
        this.title = title;
        this.coverpicture = coverpicture;
        this.value3 = value3;
    }
}
