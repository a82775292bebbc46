package app.server;

/** A row of the screens' lists (ServerEntry); the fields are what its readers use. */
public class ServerEntry {
    public String name;

    public ServerEntry() {
    }
}
