package app.model;

/** A row of the screens' lists (QualityItem); the fields are what its readers use. */
public class QualityItem {
    public String label;
    public String href;
    public String value2;
    public String category;
    public String value4;
    public String baseUrl;
    public String value6;


    public QualityItem(String label, String href, String value2, String category, String value4, String baseUrl, String value6) {
        this.label = label;
        this.href = href;
        this.value2 = value2;
        this.category = category;
        this.value4 = value4;
        this.baseUrl = baseUrl;
        this.value6 = value6;
    }
}
