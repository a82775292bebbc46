package model;

/**
 * A server row of Server_Activity_FO (its adapter, app.home6.ServerAdapter, lists
 * app.model.HistoryItem), in the argument order of FO's parsers: the link, the row's label, the
 * quality name, the source address, the episode and the referer.
 */
public class HistoryItem extends app.model.HistoryItem {
    public String id;
    public String value1;
    public String qualityName;
    public String sourceUrl;
    public String eps;
    public String detailUrl;

    public HistoryItem(String id, String value1, String qualityName, String sourceUrl, String eps, String detailUrl) {
        this.id = this.uri = id;
        this.value1 = this.serverName = value1;
        this.qualityName = this.name = qualityName;
        this.sourceUrl = this.save = sourceUrl;
        this.eps = this.episode = eps;
        this.detailUrl = this.referer = detailUrl;
    }
}
