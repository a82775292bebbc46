package models;

/** A row of the screens' lists (ServerItem2); the fields are what its readers use. */
public class ServerItem2 {

    public ServerItem2() {
    }
}
