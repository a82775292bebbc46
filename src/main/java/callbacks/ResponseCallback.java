package callbacks;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Authenticator;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import resolvers.HostList;
import resolvers.PageResolver;

import android.view.View;

import com.dravinor.day.Server_FH.Activity.Server_Activity_FH;
import com.dravinor.day.Server_SV.Activity.Server_Activity_SV;

import core.AppConfig;
import core.ConfigLoader;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import org.json.JSONObject;

/**
 * R8-merged callback (owner, selector) of the pages fetched with the session cookie.
 * Server_Activity_JO: 0 fetchVideo (and the converted address of convertUrl), 1 fetchPage,
 * 2 fetchEmbed, 3 fetchSource. The pages are nowhere in the tree: each case takes the plainest
 * working form, the first direct media address of the page (resolvers.PageResolver).
 * As a proxy authenticator (Server_Activity_FH builds one with 0), it answers the proxy's
 * challenge with the proxy user and password of the app's config.
 * Server_Activity_FH: 1 the app's config (ConfigLoader, when the application had none): kept on
 * the application and applied, else the retry panel shows; 2 loadServerList: server_web_fh.json,
 * a JSON object whose keys are the screen's string fields (the hosts' address prefixes, the
 * header pair of loadVideoEmbed), then the episode's watch page is read (fetchJson); 0 fetchJson:
 * the watch page's servers, in the plainest form (the site's page is nowhere in the tree), a JSON
 * array of {"name", "url"}. A direct media address is listed as it is; any other address goes to
 * the resolver whose prefix field starts it (HostList.dispatch), else to runExtractWithRequester.
 * A failed load shows the DNS hint and the retry panel.
 * Server_Activity_SV: 1 the app's config, as FH's; 4 loadServerList: server_web_sr_pro.json, a JSON
 * object whose keys are the screen's string fields (the hosts' rewrites, the routing patterns and
 * markers), then the episode's servers are asked with the config's token (fetchWithAuth); 2
 * fetchWithAuth: the episode's servers, in the plainest form, a JSON object whose "servers" array
 * holds {"name", "url"}: an address goes to routeEmbedUrl, anything else (the site's Base64 embeds)
 * to routeBase64Embed; a failed load shows the DNS hint and the retry panel. 0 the request of the
 * requestPattern route: a host answer (resolvers.HostList).
 */
public final class ResponseCallback implements Callback, Authenticator, ConfigLoader.Callback {
    public final Object owner;
    public final int selector;

    public ResponseCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (owner instanceof Server_Activity_SV) {
            caseSvFailed((Server_Activity_SV) owner);
            return;
        }
        if (owner instanceof Server_Activity_FH) {
            caseFhServerFailed((Server_Activity_FH) owner);
            return;
        }
        switch (selector) {
            case 0:
            case 1:
            case 2:
            case 3:
                PageResolver.failed((Server_Activity_JO) owner, null, call);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (owner instanceof Server_Activity_SV) {
            caseSvServer((Server_Activity_SV) owner, call, response);
            return;
        }
        if (owner instanceof Server_Activity_FH) {
            caseFhServer((Server_Activity_FH) owner, call, response);
            return;
        }
        switch (selector) {
            case 0:
            case 1:
            case 2:
            case 3:
                PageResolver.answer((Server_Activity_JO) owner, null, response);
                break;
            default:
                response.close();
                break;
        }
    }

    @Override
    public Request authenticate(Route route, Response response) {
        android.app.Application app = owner instanceof android.app.Activity ? ((android.app.Activity) owner).getApplication() : null;
        if (app instanceof com.dravinor.day.Utils.MyApplication) {
            core.AppConfig config = ((com.dravinor.day.Utils.MyApplication) app).config;
            if (config != null && config.proxyUser != null && config.proxyPassword != null) {
                return response.request().newBuilder()
                        .header("Proxy-Authorization", Credentials.basic(config.proxyUser, config.proxyPassword))
                        .build();
            }
        }
        return null;
    }

    @Override
    public void onConfig(AppConfig config) {
        if (owner instanceof Server_Activity_SV) {
            caseSvConfig(config);
            return;
        }
        switch (selector) {
            case 1:
                caseFhConfig(config);
                break;
            default:
                break;
        }
    }

    private void caseFhConfig(AppConfig config) {
        Server_Activity_FH fh = (Server_Activity_FH) owner;
        if (app.net.ScreenSteps.keepConfig(fh, config)) {
            fh.applyConfig(config);
        } else {
            fh.runOnUiThread(fh::showServerList);
        }
    }

    private void caseFhServerFailed(Server_Activity_FH fh) {
        fh.runOnUiThread(() -> {
            fh.loadingAnimation.setVisibility(View.GONE);
            fh.dnsLayout.setVisibility(View.VISIBLE);
            fh.showServerList();
        });
    }

    private void caseFhServer(Server_Activity_FH fh, Call call, Response response) {
        try {
            String body = PageResolver.bodyOf(response);
            switch (selector) {
                case 2:
                    HostList.configure(fh, new JSONObject(body));
                    fh.fetchJson(fh.watchLink);
                    break;
                case 0:
                    HostList.list(fh, body, link -> HostList.dispatch(fh, link, FH_PREFIXES, FH_RESOLVERS,
                            Server_Activity_FH::runExtractWithRequester));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            caseFhServerFailed(fh);
        }
    }

    /** The prefix fields of Server_Activity_FH, each with the resolver of its host. */
    static final String[] FH_PREFIXES = {"value1", "value2", "value3", "value4", "value5", "value6", "value7",
            "value8", "value9", "value10", "value11", "value12", "value13", "value14", "value15", "value16", "value17"};
    static final List<BiConsumer<Server_Activity_FH, String>> FH_RESOLVERS = Arrays.asList(
            Server_Activity_FH::runExtractWithBaseUrl,
            Server_Activity_FH::runExtractWithTaskPair,
            Server_Activity_FH::runExtractWithReferer,
            Server_Activity_FH::runExtractWithServerLoader,
            Server_Activity_FH::runExtractWithLoaderAndTask,
            Server_Activity_FH::runExtractWithRequesterAndTask,
            Server_Activity_FH::runExtractWithContextLoader,
            Server_Activity_FH::runExtractWithFetchTask,
            Server_Activity_FH::runExtractWithTaskAndRequester,
            Server_Activity_FH::runExtractWithParseTask,
            Server_Activity_FH::runExtractWithRequester,
            Server_Activity_FH::runExtractWithRequestTask,
            Server_Activity_FH::runExtractWithLoadTask,
            Server_Activity_FH::sendRequest,
            Server_Activity_FH::loadInWebView,
            Server_Activity_FH::loadVideoEmbed,
            Server_Activity_FH::requestViaProxy);

    private void caseSvConfig(AppConfig config) {
        Server_Activity_SV sv = (Server_Activity_SV) owner;
        if (app.net.ScreenSteps.keepConfig(sv, config)) {
            sv.applyConfig(config);
        } else {
            sv.runOnUiThread(() -> {
                sv.progressView.setVisibility(View.GONE);
                Server_Activity_SV.showRetry(sv);
            });
        }
    }

    private void caseSvFailed(Server_Activity_SV sv) {
        if (selector == 0) {
            HostList.answered(sv);
            return;
        }
        sv.runOnUiThread(() -> {
            sv.progressView.setVisibility(View.GONE);
            sv.dnsLayout.setVisibility(View.VISIBLE);
            Server_Activity_SV.showRetry(sv);
        });
    }

    private void caseSvServer(Server_Activity_SV sv, Call call, Response response) {
        if (selector == 0) {
            HostList.answer(sv, null, response);
            return;
        }
        try {
            String body = PageResolver.bodyOf(response);
            if (selector == 4) {
                HostList.configure(sv, new JSONObject(body));
                Server_Activity_SV.fetchWithAuth(sv, sv.detailUrl);
            } else if (selector == 2) {
                org.json.JSONArray servers = new JSONObject(body).getJSONArray("servers");
                java.util.ArrayList<String> links = new java.util.ArrayList<>();
                for (int i = 0; i < servers.length(); i++) {
                    links.add(servers.getJSONObject(i).getString("url"));
                }
                sv.runOnUiThread(() -> {
                    for (String link : links) {
                        if (link.startsWith("http")) {
                            sv.routeEmbedUrl(link);
                        } else {
                            sv.routeBase64Embed(link);
                        }
                    }
                    sv.updateList();
                });
            }
        } catch (Exception e) {
            caseSvFailed(sv);
        }
    }
}
