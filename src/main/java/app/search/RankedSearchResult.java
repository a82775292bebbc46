package app.search;

/** A row of the screens' lists (RankedSearchResult); the fields are what its readers use. */
public class RankedSearchResult {
    public String detailUrl;
    public String genres;
    public String image;
    public String title;

    public RankedSearchResult() {
    }

    public RankedSearchResult(String title, String genres, String image, String detailUrl) {
        this.title = title;
        this.genres = genres;
        this.image = image;
        this.detailUrl = detailUrl;
    }
}
