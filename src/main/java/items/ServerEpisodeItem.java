package items;

/** A row of the screens' lists (ServerEpisodeItem); the fields are what its readers use. */
public class ServerEpisodeItem {
    public String title;
    public String innerAttribute;
    public String titleMatch;
    public String itemAttribute;

    public ServerEpisodeItem(String innerAttribute, String title, String titleMatch, String itemAttribute) {
        this.innerAttribute = innerAttribute;
        this.title = title;
        this.titleMatch = titleMatch;
        this.itemAttribute = itemAttribute;
    }
}
