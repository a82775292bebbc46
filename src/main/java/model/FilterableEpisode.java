package model;

/** A row of the screens' lists (FilterableEpisode); the fields are what its readers use. */
public class FilterableEpisode {
    public String designation;
    public String imageUrl;
    public String name;
    public String prefKey;
    public String title;

    public FilterableEpisode() {
    }
}
