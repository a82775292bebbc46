package e4;

import android.view.View;

import com.dravinor.day.Server_CM.Activity.Server_Activity_CM;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import resolvers.HostLinkCallback;
import resolvers.PageResolver;

/**
 * R8-merged callback (owner, selector) of Server_Activity_CM's loads.
 * 0 loadServerConfig: server_web_up_pro.json, a JSON object whose keys are the screen's string
 * fields (the hosts' names, embed and stream prefixes, referer and host header); they are set on
 * the screen, then the episode's page (detailUrl) is fetched. Its servers' format is nowhere in
 * the tree; the plainest HTML form: each element with a data-url attribute is a server. A direct
 * media address is listed as it is; any other goes to the host loader whose config field (LOADERS,
 * in the screen's order of loaders) names a part of its address, else to fetchHtml. A failed
 * config or page shows the retry and DNS hints.
 */
public final class StatusCallback implements Callback {
    /** The host loaders of the screen, each under the config field that names its host. */
    public static final Map<String, BiConsumer<Server_Activity_CM, String>> LOADERS = new LinkedHashMap<>();

    static {
        LOADERS.put("candidateA", Server_Activity_CM::fetchServerList);
        LOADERS.put("candidateB", Server_Activity_CM::fetchQualityList);
        LOADERS.put("candidateC", Server_Activity_CM::fetchVideoSources);
        LOADERS.put("candidateD", Server_Activity_CM::fetchDownloadLinks);
        LOADERS.put("candidateE", Server_Activity_CM::fetchMirrorList);
        LOADERS.put("candidateF", Server_Activity_CM::fetchEpisodeLinks);
        LOADERS.put("candidateG", Server_Activity_CM::fetchStreamUrls);
        LOADERS.put("candidateH", Server_Activity_CM::fetchSubtitles);
        LOADERS.put("candidateI", Server_Activity_CM::fetchPlaylist);
        LOADERS.put("candidateJ", Server_Activity_CM::resolveHostAndFetch);
        LOADERS.put("candidateK", Server_Activity_CM::scheduleRetry);
        LOADERS.put("candidateL", Server_Activity_CM::fetchPage);
        LOADERS.put("candidateM", Server_Activity_CM::fetchHtml);
        LOADERS.put("candidateN", Server_Activity_CM::fetchJson);
        LOADERS.put("candidateO", Server_Activity_CM::fetchFromMirror);
        LOADERS.put("candidateP", Server_Activity_CM::resolveAndFetch);
        LOADERS.put("candidateQ", Server_Activity_CM::fetchStreamSources);
        LOADERS.put("candidateR", Server_Activity_CM::fetchWithUserAgent);
        LOADERS.put("candidateS", Server_Activity_CM::fetchWithReferer);
        LOADERS.put("candidateT", Server_Activity_CM::fetchIframe);
        LOADERS.put("candidateU", Server_Activity_CM::fetchVideoPage);
        LOADERS.put("candidateV", Server_Activity_CM::delayedRetry);
        LOADERS.put("candidateW", Server_Activity_CM::setupWebView);
        LOADERS.put("embedUrlA", Server_Activity_CM::fetchApiResponse);
        LOADERS.put("embedUrlB", Server_Activity_CM::fetchAndParse);
        LOADERS.put("embedUrlC", Server_Activity_CM::fetchSources);
        LOADERS.put("embedUrlD", Server_Activity_CM::resolveAndFetchLinks);
        LOADERS.put("embedUrlE", Server_Activity_CM::fetchStreamMirror);
        LOADERS.put("embedUrlF", Server_Activity_CM::fetchAll);
        LOADERS.put("embedUrlG", Server_Activity_CM::fetchServerPage);
        LOADERS.put("embedUrlH", Server_Activity_CM::fetchServerInfo);
        LOADERS.put("embedUrlI", (a, u) -> a.loadEmbedPage(u));
    }

    public final Object owner;
    public final int selector;

    public StatusCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 0: {
                Server_Activity_CM a = (Server_Activity_CM) owner;
                a.runOnUiThread(() -> {
                    a.progressBar.setVisibility(View.GONE);
                    a.dnsLayout.setVisibility(View.VISIBLE);
                    Server_Activity_CM.showRetryButton(a);
                });
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 0: {
                Server_Activity_CM a = (Server_Activity_CM) owner;
                try {
                    PageResolver.setFields(a, PageResolver.bodyOf(response));
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                PageResolver.get(a.detailUrl, null, new Callback() {
                    @Override
                    public void onFailure(Call pageCall, IOException e) {
                        StatusCallback.this.onFailure(pageCall, e);
                    }

                    @Override
                    public void onResponse(Call pageCall, Response page) {
                        ArrayList<String> links = new ArrayList<>();
                        try {
                            String url = page.request().url().toString();
                            for (Element server : Jsoup.parse(PageResolver.bodyOf(page), url).select("[data-url]")) {
                                links.add(server.absUrl("data-url").isEmpty() ? server.attr("data-url") : server.absUrl("data-url"));
                            }
                        } catch (Exception e) {
                            StatusCallback.this.onFailure(pageCall, PageResolver.ioError(e));
                            return;
                        }
                        a.runOnUiThread(() -> {
                            for (String link : links) {
                                dispatch(a, link);
                            }
                            a.showContentOnUi();
                        });
                    }
                });
                break;
            }
            default:
                response.close();
                break;
        }
    }

    /** The loader of one server address (see the class comment). */
    static void dispatch(Server_Activity_CM a, String link) {
        if (PageResolver.isMedia(link)) {
            HostLinkCallback.found(a, link, link);
            return;
        }
        for (Map.Entry<String, BiConsumer<Server_Activity_CM, String>> loader : LOADERS.entrySet()) {
            try {
                String host = (String) Server_Activity_CM.class.getField(loader.getKey()).get(a);
                if (host != null && !host.isEmpty() && link.contains(host)) {
                    loader.getValue().accept(a, link);
                    return;
                }
            } catch (ReflectiveOperationException e) {
                // every key names a public field of the screen
            }
        }
        Server_Activity_CM.fetchHtml(a, link);
    }
}
