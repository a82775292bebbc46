package entries;

/** A row of the screens' lists (ItemEntry); the fields are what its readers use. */
public class ItemEntry {
    public String pageUrl;
    public String cap;
    public String entryTitle;
    public String entryImage;
    public String entryEpisode;
    public String entryLink;

    public ItemEntry(String pageUrl, String cap, String entryTitle, String entryImage, String entryEpisode, String entryLink) {
        this.pageUrl = pageUrl;
        this.cap = cap;
        this.entryTitle = entryTitle;
        this.entryImage = entryImage;
        this.entryEpisode = entryEpisode;
        this.entryLink = entryLink;
    }
}
