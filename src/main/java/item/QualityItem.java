package item;

/**
 * A quality link of Quality_Activity_YA: model.QualityItem under the name its link parser builds,
 * with that parser's argument order. The row shows the quality; the player gets the link, the
 * screen's title and server name, and the address the links came from.
 */
public class QualityItem extends model.QualityItem {

    public QualityItem(String quality, String link, String titleText, String serverName, String url) {
        this.title = quality;
        this.url = link;
        this.name = titleText;
        this.episode = serverName;
        this.save = url;
    }
}
