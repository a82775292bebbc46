package extractor;

/** A row of the screens' lists (ServerEntry); the fields are what its readers use. */
public class ServerEntry {
    public String link;
    public String url;

    public ServerEntry() {
    }
}
