package app.model.zd;

/** A row of the screens' lists (ServerItem); the fields are what its readers use. */
public class ServerItem {
    public String serverName;
    public String serverLabel;
    public String titleExtra;
    public String imageExtra;
    public String episodeExtra;
    public String resolveSetupUrl_ZD;
    public String value6;

    public ServerItem(String serverName, String serverLabel, String titleExtra, String imageExtra, String episodeExtra, String resolveSetupUrl_ZD, String value6) {
        this.serverName = serverName;
        this.serverLabel = serverLabel;
        this.titleExtra = titleExtra;
        this.imageExtra = imageExtra;
        this.episodeExtra = episodeExtra;
        this.resolveSetupUrl_ZD = resolveSetupUrl_ZD;
        this.value6 = value6;
    }
}
