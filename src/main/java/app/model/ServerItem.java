package app.model;

/** A row of the screens' lists (ServerItem); the fields are what its readers use. */
public class ServerItem {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String episode;
    public String f;
    public String g;
    public String name;
    public String referer;
    public String save;
    public String savePath;
    public String serverName;
    public String uri;

    public ServerItem(String a, String b, String c, String d, String e, String f) {
        this.a = this.uri = a;
        this.b = this.serverName = b;
        this.c = this.name = c;
        this.d = this.episode = d;
        this.e = this.save = this.savePath = e;
        this.f = this.referer = f;
    }

    public ServerItem(String a, String b, String c, String d, String e, String f, String g) {
        this.a = this.uri = a;
        this.b = this.serverName = b;
        this.c = this.name = c;
        this.d = this.episode = d;
        this.e = this.save = this.savePath = e;
        this.f = this.referer = f;
        this.g = g;
    }
}
