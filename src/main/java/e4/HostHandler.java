package e4;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.R;
import com.dravinor.day.Server_CM.Activity.Server_Activity_CM;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import adapters.ItemAdapter;

import model.ServerItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;

import resolvers.PageResolver;

/**
 * Base of Server_Activity_CM's R8-merged host answers (owner, url, selector). A selector that
 * hosts() names is the answer of one host resolver: it counts as pending from its construction
 * on, and its answer is the first direct media address of the host's page (the hosts' pages are
 * nowhere in the tree; resolvers.PageResolver), listed once as a server row. A host that does not
 * answer adds nothing and the other rows stay.
 */
public abstract class HostHandler implements Callback {
    /** The host answers each screen still waits for. */
    static final Map<Server_Activity_CM, int[]> PENDING = new WeakHashMap<>();

    public final Object owner;
    public final String url;
    public final int selector;

    protected HostHandler(Object owner, String url, int selector) {
        this.owner = owner;
        this.url = url;
        this.selector = selector;
        if (hosts(selector)) {
            synchronized (PENDING) {
                PENDING.computeIfAbsent((Server_Activity_CM) owner, k -> new int[1])[0]++;
            }
        }
    }

    /** Whether the selector is one of the host resolvers this callback answers. */
    protected abstract boolean hosts(int selector);

    @Override
    public void onFailure(Call call, IOException e) {
        if (hosts(selector)) {
            answered((Server_Activity_CM) owner, null, url);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!hosts(selector)) {
            response.close();
            return;
        }
        String media;
        try (Response r = response) {
            media = PageResolver.mediaOf(r);
        } catch (IOException | RuntimeException e) {
            media = null;
        }
        answered((Server_Activity_CM) owner, media, response.request().url().toString());
    }

    /**
     * A host page that another request brought (a Fast Android Networking string answer for this
     * callback): its first media address, or none when body is null.
     */
    public static void page(Object callback, String body, String page) {
        if (callback instanceof HostHandler && ((HostHandler) callback).hosts(((HostHandler) callback).selector)) {
            HostHandler host = (HostHandler) callback;
            answered((Server_Activity_CM) host.owner, body == null ? null : PageResolver.firstMedia(body), page);
        }
    }

    /** The number of host answers the screen still waits for. */
    public static int pending(Server_Activity_CM a) {
        synchronized (PENDING) {
            int[] count = PENDING.get(a);
            return count == null ? 0 : count[0];
        }
    }

    /** A pending host answered: its media address (or none) is listed. */
    static void answered(Server_Activity_CM a, String media, String page) {
        synchronized (PENDING) {
            int[] count = PENDING.get(a);
            if (count != null && count[0] > 0) {
                count[0]--;
            }
        }
        found(a, media, page);
    }

    /**
     * On the screen's thread: a new media address becomes a row "سيرفر : host" (the host of the
     * page it came from), and the list is shown again (UiRunnable 2).
     */
    public static void found(Server_Activity_CM a, String media, String page) {
        a.runOnUiThread(() -> {
            if (media != null && a.seen.add(media)) {
                HttpUrl from = page == null ? null : HttpUrl.parse(page);
                String label = "سيرفر : " + (from != null ? from.host() : HttpUrl.parse(media).host());
                a.items.add(new ServerItem(media, label, a.title, a.episode, a.title, page));
            }
            a.showContentOnUi();
        });
    }

    /** UiRunnable 2: the rows are shown; the loading view stays while a host is pending and no row is in. */
    static void show(Server_Activity_CM a) {
        if (a.recyclerView.getAdapter() == null) {
            a.recyclerView.setLayoutManager(new LinearLayoutManager(a));
            a.recyclerView.setAdapter(new ItemAdapter(a, a.items, 5));
        } else {
            a.recyclerView.getAdapter().notifyDataSetChanged();
        }
        boolean waiting = pending(a) > 0;
        boolean empty = a.items.isEmpty();
        a.progressBar.setVisibility(waiting && empty ? View.VISIBLE : View.GONE);
        View none = a.findViewById(R.id.text_not);
        if (none != null) {
            none.setVisibility(!waiting && empty ? View.VISIBLE : View.GONE);
        }
    }
}
