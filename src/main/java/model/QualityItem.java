package model;

/** A row of the screens' lists (QualityItem); the fields are what its readers use. */
public class QualityItem {
    public String title;

    public QualityItem() {
    }
}
