package app.models;

/**
 * The film card of Episeod_Activity_XS (app.server2.SetupListRunnable): a CardEpisode for
 * app.episode.EpisodeAdapter, the screen's address as its watched key.
 */
public class EpisodeItem extends model.CardEpisode {
    public String animeTitle;
    public String episodeTitle;
    public String serverUrl;

    public EpisodeItem(String animeTitle, String episodeTitle, String serverUrl) {
        this.animeTitle = this.title = animeTitle;
        this.episodeTitle = episodeTitle;
        this.serverUrl = this.key = serverUrl;
    }
}
