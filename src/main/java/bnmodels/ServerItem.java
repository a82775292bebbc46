package bnmodels;

/**
 * A row of the screens' lists (ServerItem); the fields are what its readers use. Server_Activity_BN
 * lists them through adapters.ItemAdapter, so it is a model.ServerItem made in BN's argument order
 * (the episode before the title).
 */
public class ServerItem extends model.ServerItem {
    public String link;
    public String value1;
    public String episodeTitle;
    public String animeName;
    public String detailUrl;
    public String value5;

    public ServerItem(String link, String value1, String episodeTitle, String animeName, String detailUrl, String value5) {
        super(link, value1, animeName, episodeTitle, detailUrl, value5);
        this.link = link;
        this.value1 = value1;
        this.episodeTitle = episodeTitle;
        this.animeName = animeName;
        this.detailUrl = detailUrl;
        this.value5 = value5;
    }
}
