package items;

/** A row of the screens' lists (HomeAnimeItem); the fields are what its readers use. */
public class HomeAnimeItem {
    public String string5;
    public String string4;
    public String string2;
    public String str2;

    public HomeAnimeItem(String string5, String string4, String string2, String str2) {
        this.string5 = string5;
        this.string4 = string4;
        this.string2 = string2;
        this.str2 = str2;
    }
}
