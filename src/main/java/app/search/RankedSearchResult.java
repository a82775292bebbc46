package app.search;

/** A row of the screens' lists (RankedSearchResult); the fields are what its readers use. */
public class RankedSearchResult {
    public String detailUrl;
    public String genres;
    public String image;
    public String title;

    public RankedSearchResult() {
    }
}
