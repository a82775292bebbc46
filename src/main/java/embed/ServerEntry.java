package embed;

/** A row of the screens' lists (ServerEntry): the fields of app.media.ServerEntry, which its readers use. */
public class ServerEntry extends app.media.ServerEntry {
}
