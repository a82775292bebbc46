package model;

/** A row of the screens' lists (ServerEntry); the fields are what its readers use. */
public class ServerEntry {
    public String episode;
    public String eps;
    public String label;
    public String name;
    public String referer;
    public String save;
    public String serverName;
    public String uri;

    public ServerEntry() {
    }
}
