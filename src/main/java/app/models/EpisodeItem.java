package app.models;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem extends model.Episode {
    public String animeTitle;
    public String episodeTitle;
    public String serverUrl;

    public EpisodeItem(String animeTitle, String episodeTitle, String serverUrl) {
        this.animeTitle = animeTitle;
        this.episodeTitle = episodeTitle;
        this.serverUrl = serverUrl;
    }
}
