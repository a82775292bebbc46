package models;

/** A row of the screens' lists (ServerItem2); the fields are what its readers use. */
public class ServerItem2 {
    public String videoUrl;
    public String iconUrl;
    public String qualityName;
    public String sourceName;
    public String pathAndQuery;
    public String baseUrl;

    public ServerItem2(String videoUrl, String iconUrl, String qualityName, String sourceName, String pathAndQuery, String baseUrl) {
        this.videoUrl = videoUrl;
        this.iconUrl = iconUrl;
        this.qualityName = qualityName;
        this.sourceName = sourceName;
        this.pathAndQuery = pathAndQuery;
        this.baseUrl = baseUrl;
    }
}
