package callbacks;

import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;

import app.episode.ui.ServerAdapter;
import app.network.callback.ResultListener;
import model.ItemEntry;
import resolvers.PageResolver;

/**
 * R8-merged host callback (owner, url, selector): the answer of one host resolver. Server_Activity_JO: 1 loadFallbackServer, 2 loadEmbedStream, 3 loadWithReferer, 4 loadPrimaryServer, 7 loadFromServer.
 * The hosts' pages are nowhere in the tree: each case takes the plainest working form, the first
 * direct media address of the page (resolvers.PageResolver), and lists it on the server screen.
 */
public final class LinkCallback extends HostCallback implements ResultListener {
    public LinkCallback(Object owner, String url, int selector) {
        super(owner, url, selector);
    }

    @Override
    protected boolean hosts(int selector) {
        switch (selector) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 7:
                return true;
            default:
                return false;
        }
    }

    /**
     * Server_Activity_MK's links request (selector 0, no host resolver). The links page's format
     * is nowhere in the tree, so its plainest working form: the page's first direct media address
     * becomes one server row.
     */
    public LinkCallback(Server_Activity_MK activity) {
        super(activity, null, 0);
    }

    @Override
    public void onResponse(String page) {
        String link = PageResolver.firstMedia(page);
        if (link != null && owner instanceof Server_Activity_MK) {
            Server_Activity_MK activity = (Server_Activity_MK) owner;
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.items.add(new ItemEntry(link, Uri.parse(link).getHost(), activity.title, activity.pageName, activity.pathQuery, activity.baseUrl(link)));
            activity.progressBar.setVisibility(android.view.View.GONE);
        }
    }
}
