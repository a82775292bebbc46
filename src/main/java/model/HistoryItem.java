package model;

/** A row of the screens' lists (HistoryItem); the fields are what its readers use. */
public class HistoryItem {
    public String qualityImg;
    public String value1;
    public String qualityName;
    public String sourceUrl;
    public String path;
    public String baseUrl;

    public HistoryItem(String qualityImg, String value1, String qualityName, String sourceUrl, String path, String baseUrl) {
        this.qualityImg = qualityImg;
        this.value1 = value1;
        this.qualityName = qualityName;
        this.sourceUrl = sourceUrl;
        this.path = path;
        this.baseUrl = baseUrl;
    }
}
