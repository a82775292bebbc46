package app.anime.models;

/**
 * A row of the screens' lists (ServerItem); the fields are what its readers use. A row of Server_Activity_HD's
 * list, so a model.ServerItem, its arguments in model.ServerItem's seven-argument order.
 */
public class ServerItem extends model.ServerItem {
    public String episodeLabel;
    public String sourceLabel;
    public String episodeName;
    public String animeName;
    public String animeImage;
    public String episodeNumber;
    public String link;

    public ServerItem(String episodeLabel, String sourceLabel, String episodeName, String animeName, String animeImage, String episodeNumber, String link) {
        super(episodeLabel, sourceLabel, episodeName, animeName, animeImage, episodeNumber, link);
        this.episodeLabel = episodeLabel;
        this.sourceLabel = sourceLabel;
        this.episodeName = episodeName;
        this.animeName = animeName;
        this.animeImage = animeImage;
        this.episodeNumber = episodeNumber;
        this.link = link;
    }
}
