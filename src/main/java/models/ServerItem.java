package models;

/** A row of the screens' lists (ServerItem); the fields are what its readers use. */
public class ServerItem {
    public String serverName;
    public String title;
    public String qualityTitle;
    public String sourceUrl;
    public String relativePath;
    public String episodeLink;
    public String source;
    public String spinKitView;
    public String serverIndex;
    public String url;
    public String serverType;


    public ServerItem(String serverName, String title, String qualityTitle, String sourceUrl, String relativePath, String episodeLink) {
        this.serverName = serverName;
        this.title = title;
        this.qualityTitle = qualityTitle;
        this.sourceUrl = sourceUrl;
        this.relativePath = relativePath;
        this.episodeLink = episodeLink;
    }

    public ServerItem(String title, String source, String serverName, String spinKitView, String serverIndex, String url, String serverType) {
        this.title = title;
        this.source = source;
        this.serverName = serverName;
        this.spinKitView = spinKitView;
        this.serverIndex = serverIndex;
        this.url = url;
        this.serverType = serverType;
    }
}
