package details;

/** A row of the screens' lists (AppDetails); the fields are what its readers use. */
public class AppDetails {
    public String infoUrl;

    public AppDetails() {
    }
}
