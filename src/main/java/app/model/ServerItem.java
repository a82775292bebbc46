package app.model;

/** A row of the screens' lists (ServerItem); the fields are what its readers use. */
public class ServerItem {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String name;
    public String serverName;


    public ServerItem(String a, String b, String c, String d, String e, String f) {
        this.a = a;
        this.b = this.serverName = b;
        this.c = this.name = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public ServerItem(String a, String b, String c, String d, String e, String f, String g) {
        this.a = a;
        this.b = this.serverName = b;
        this.c = this.name = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
