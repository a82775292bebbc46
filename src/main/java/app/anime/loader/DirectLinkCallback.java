package app.anime.loader;

import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;

/**
 * ServerLinkTask's callback for a link on a list-callback host: the page the link gives is read as
 * ServerListCallback reads one, with the link itself as the row's referer.
 */
public final class DirectLinkCallback extends ServerListCallback {
    public DirectLinkCallback(Server_Activity_TO activity, String url) {
        super(activity, url);
    }
}
