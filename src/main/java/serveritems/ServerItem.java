package serveritems;

/** A row of the screens' lists (ServerItem); the fields are what its readers use. */
public class ServerItem {

    public ServerItem() {
    }
}
