package e4;

import com.dravinor.day.Server_CM.Activity.Server_Activity_CM;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.Response;

import resolvers.HostLinkCallback;
import resolvers.PageResolver;

/**
 * Base of Server_Activity_CM's R8-merged host answers (owner, url, selector), on
 * resolvers.HostLinkCallback: a selector that hosts() names is the answer of one host resolver,
 * the first direct media address of the host's page listed once as a server row. It counts as
 * pending from its construction on, so that the loading view stays while hosts are still to
 * answer; any other answer is closed unread.
 */
public abstract class HostHandler extends HostLinkCallback {
    /** The host answers each screen still waits for. */
    static final Map<Server_Activity_CM, int[]> PENDING = new WeakHashMap<>();

    protected HostHandler(Object owner, String url, int selector) {
        super(owner, url, selector);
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
            answered((Server_Activity_CM) owner);
            super.onFailure(call, e);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!hosts(selector)) {
            response.close();
            return;
        }
        answered((Server_Activity_CM) owner);
        super.onResponse(call, response);
    }

    /**
     * A host page that another request brought (a Fast Android Networking string answer for this
     * callback): its first media address, or none when body is null.
     */
    public static void page(Object callback, String body, String page) {
        if (callback instanceof HostHandler && ((HostHandler) callback).hosts(((HostHandler) callback).selector)) {
            HostHandler host = (HostHandler) callback;
            answered((Server_Activity_CM) host.owner);
            found(host.owner, body == null ? null : PageResolver.firstMedia(body), page);
        }
    }

    /** The number of host answers the screen still waits for. */
    public static int pending(Server_Activity_CM a) {
        synchronized (PENDING) {
            int[] count = PENDING.get(a);
            return count == null ? 0 : count[0];
        }
    }

    /** A pending host answered. */
    static void answered(Server_Activity_CM a) {
        synchronized (PENDING) {
            int[] count = PENDING.get(a);
            if (count != null && count[0] > 0) {
                count[0]--;
            }
        }
    }

    /** UiRunnable 2: the rows are shown; the loading view stays while a host is pending and no row is in. */
    static void show(Server_Activity_CM a) {
        callbacks.UiRunnable.rows(a, a.recyclerView, a.items, a.progressBar, 5, pending(a) > 0);
    }
}
