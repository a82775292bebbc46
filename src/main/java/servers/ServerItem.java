package servers;

/** A row of the screens' lists (ServerItem); the fields are what its readers use. */
public class ServerItem {
    public String group;
    public String value1;
    public String animeTitle;
    public String animeSlug;
    public String episodeIndex;
    public String str2;
    public String value6;

    public ServerItem(String group, String value1, String animeTitle, String animeSlug, String episodeIndex, String str2, String value6) {
        this.group = group;
        this.value1 = value1;
        this.animeTitle = animeTitle;
        this.animeSlug = animeSlug;
        this.episodeIndex = episodeIndex;
        this.str2 = str2;
        this.value6 = value6;
    }
}
