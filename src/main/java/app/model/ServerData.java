package app.model;

/** A row of the screens' lists (ServerData); the fields are what its readers use. */
public class ServerData {
    public String link;
    public String serverLabel;
    public String searchResults;
    public String movies;
    public String url;
    public String finalUrl;
    public String value6;

    public ServerData(String link, String serverLabel, String searchResults, String movies, String url, String finalUrl, String value6) {
        this.link = link;
        this.serverLabel = serverLabel;
        this.searchResults = searchResults;
        this.movies = movies;
        this.url = url;
        this.finalUrl = finalUrl;
        this.value6 = value6;
    }
}
