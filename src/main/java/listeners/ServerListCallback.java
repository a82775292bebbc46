package listeners;

import android.view.View;

import com.dravinor.day.Server_SA.Activity.Server_Activity_SA;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import org.json.JSONObject;

import resolvers.HostList;
import resolvers.ServerConfigCallback;

/**
 * R8-merged callback (owner, selector).
 * 0: Server_Activity_SA.loadServerList: server_web_sa_pro.json, a JSON object whose keys are the
 * screen's string fields (the hosts' address prefixes, the qiwi and pixel conversion parts) and
 * "key", the password of the episode's server lists. Then the episode's lists (url1, the watch
 * servers, and url2, the download servers) are read: RNCryptor data under that password (the
 * screen's cryptor), a JSON array of {"name", "url"} once decrypted (the site's format is nowhere
 * in the tree; this is its plainest form). A direct media address is listed as it is; any other
 * address goes to the resolver whose prefix field starts it (HostList.dispatch), else to
 * resolvePage. A failed or undecryptable load shows the DNS hint and the retry layout.
 */
public final class ServerListCallback extends ServerConfigCallback {
    /** The prefix fields of Server_Activity_SA, each with the resolver of its host. */
    static final String[] PREFIXES = {"hostL", "hostM", "hostN", "hostO", "hostP", "hostQ", "hostR", "hostS",
            "hostT", "hostU", "hostV", "hostW", "hostX", "hostY", "hostZ", "hostA0", "hostB0_", "hostC0_",
            "hostD0_", "hostE0_", "hostF0", "hostG0", "hostH0"};
    static final List<BiConsumer<Server_Activity_SA, String>> RESOLVERS = Arrays.asList(
            Server_Activity_SA::resolveLoaderFile,
            Server_Activity_SA::resolveDualRequest,
            Server_Activity_SA::resolveParsedLinks,
            Server_Activity_SA::resolveWithReferer,
            Server_Activity_SA::resolveDirectSource,
            Server_Activity_SA::resolveLoaderStream,
            Server_Activity_SA::convertQiwiUrl,
            Server_Activity_SA::convertPixeUrl,
            Server_Activity_SA::resolveRequestLinks,
            Server_Activity_SA::resolveRequestedPage,
            Server_Activity_SA::resolveSourceAndVideo,
            Server_Activity_SA::resolveAsync,
            Server_Activity_SA::resolveInBackground,
            Server_Activity_SA::resolveFetchedSource,
            Server_Activity_SA::resolveWithConfigReferer,
            Server_Activity_SA::resolveParsedWithConfigReferer,
            Server_Activity_SA::resolvePage,
            Server_Activity_SA::resolveStream,
            Server_Activity_SA::resolveUqload,
            Server_Activity_SA::resolveEmbeddedStream,
            Server_Activity_SA::resolveDirectRequest,
            Server_Activity_SA::resolveFetchedUrl,
            Server_Activity_SA::resolveLoaderSources);

    /** The password of the episode's server lists. */
    public String key;

    public ServerListCallback(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    protected boolean configures(int selector) {
        return selector == 0;
    }

    @Override
    protected void configured(JSONObject config) {
        Server_Activity_SA sa = (Server_Activity_SA) owner;
        key = config.optString("key");
        for (String list : new String[]{sa.url1, sa.url2}) {
            if (list != null && !list.isEmpty()) {
                HostList.pending(sa);
                readServers(list, body -> {
                    String servers = sa.cryptor.decrypt(body, key);
                    if (servers == null) {
                        throw new IOException("not decryptable under the config's key");
                    }
                    HostList.list(sa, servers, link -> HostList.dispatch(sa, link, PREFIXES, RESOLVERS,
                            Server_Activity_SA::resolvePage));
                    HostList.answered(sa);
                });
            }
        }
    }

    @Override
    protected void failed() {
        Server_Activity_SA sa = (Server_Activity_SA) owner;
        HostList.answered(sa);
        sa.progressBar.setVisibility(View.GONE);
        sa.dnsLayout.setVisibility(View.VISIBLE);
        Server_Activity_SA.showRetry(sa);
    }
}
