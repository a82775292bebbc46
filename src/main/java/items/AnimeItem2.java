package items;

/** A row of the screens' lists (AnimeItem2); the fields are what its readers use. */
public class AnimeItem2 {
    public String string2;
    public String value1;
    public String concat;
    public String string4;

    public AnimeItem2(String string2, String value1, String concat, String string4) {
        this.string2 = string2;
        this.value1 = value1;
        this.concat = concat;
        this.string4 = string4;
    }
}
