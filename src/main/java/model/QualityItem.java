package model;

/** A row of the screens' lists (QualityItem); the fields are what its readers use. */
public class QualityItem {
    public String episode;
    public String name;
    public String save;
    public String title;
    public String url;

    public QualityItem() {
    }
}
