package app.media;

/** A row of the screens' lists (ServerEntry); the fields are what its readers use. */
public class ServerEntry {
    public String link;

    public ServerEntry() {
    }
}
