package app.model;

/** A row of the screens' lists (ServerItem2); the fields are what its readers use. */
public class ServerItem2 {
    public String episode;
    public String name;
    public String referer;
    public String save;
    public String serverName;
    public String url;

    public ServerItem2() {
    }
}
