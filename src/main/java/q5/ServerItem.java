package q5;

/** A row of Server_Activity_MF's list: a server's name and its page (o5.ServerAdapter shows them). */
public class ServerItem {
    public String name;
    public String url;

    public ServerItem(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
