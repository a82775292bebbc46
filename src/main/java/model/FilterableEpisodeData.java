package model;

/** A row of the screens' lists (FilterableEpisodeData); the fields are what its readers use. */
public class FilterableEpisodeData {
    public String imageUrl;
    public String link;
    public String name;
    public String number;
    public String posterUrl;
    public String title;
    public String url;

    public FilterableEpisodeData() {
    }
}
