/*
 * Plain holder of five public strings; the constructor assigns each field to itself, so all of
 * them stay null.
 */
package app.model;

public final class RawFields {
    public String title;
    public String link;
    public String cover;
    public String date;
    public String summary;

    public RawFields() {
        title = title;
        link = link;
        cover = cover;
        date = date;
        summary = summary;
    }
}
