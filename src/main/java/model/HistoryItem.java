package model;

/** A row of the screens' lists (HistoryItem); the fields are what its readers use. */
public class HistoryItem {
    public String id;
    public String value1;
    public String qualityName;
    public String sourceUrl;
    public String eps;
    public String detailUrl;

    public HistoryItem(String id, String value1, String qualityName, String sourceUrl, String eps, String detailUrl) {
        this.id = id;
        this.value1 = value1;
        this.qualityName = qualityName;
        this.sourceUrl = sourceUrl;
        this.eps = eps;
        this.detailUrl = detailUrl;
    }
}
