package servers;

/**
 * BA's server rows (model.ServerEntry, which its adapter and player button read) in the argument
 * order of Server_Activity_BA's page parser: the row's address, its label, the anime's title, the
 * episode, the page's path and host. The player gets the address, title, episode, path (its save
 * name) and host (its referer).
 */
public class ServerEntry extends model.ServerEntry {
    public String title;
    public String icon;
    public String iconCode;
    public String category;
    public String path;
    public String host;

    public ServerEntry(String icon, String iconCode, String title, String category, String path, String host) {
        this.icon = this.uri = icon;
        this.iconCode = this.serverName = this.label = iconCode;
        this.title = this.name = title;
        this.category = this.episode = this.eps = category;
        this.path = this.save = path;
        this.host = this.referer = host;
    }
}
