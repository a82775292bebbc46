package callbacks;

import android.view.View;

import com.dravinor.day.Server_RO.Activity.Server_Activity_RO;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import org.json.JSONObject;

import resolvers.HostList;
import resolvers.ServerConfigCallback;

/**
 * R8-merged callback (owner, selector).
 * 1: Server_Activity_RO.loadServerList: server_web_zd_pro.json, a JSON object whose keys are the
 * screen's string fields (the hosts' address prefixes, the key and header values the resolvers
 * send); they are set on the screen, then the episode's page (detailUrl) is read: its servers,
 * in the plainest form (the site's page is nowhere in the tree), a JSON array of {"name", "url"}.
 * A direct media address is listed as it is; any other address goes to the resolver whose
 * prefix field starts it (HostList.dispatch), else to resolveHostPage. A failed load shows the DNS hint
 * and the retry layout.
 */
public final class JsonCallback extends ServerConfigCallback {
    /** The prefix fields of Server_Activity_RO, each with the resolver of its host. */
    static final String[] PREFIXES = {"url_server", "dns_host", "dns_serverWebUrl", "dns_subWebServerUrl",
            "dns_fhdUrl", "dns_secondUrl", "dnsAddress", "serverNameUrl", "server_player", "subServer",
            "subServerSlug", "refererJump", "iframeInfo", "embedProxy", "redirectEmbed", "validProxyServer",
            "apiUrl", "mirrorLink", "videoUrl", "scriptUrl", "cachedUrl", "keyUrl", "m3u8Link", "fileString",
            "serverUrl", "iframeUrl", "streamUrl", "jsonUrl", "dataUrl", "tagUrl", "jumpUrl", "captchaUrl",
            "headerUrl", "bannerUrl", "cdnUrl", "playerUrl", "infoUrl", "coverUrl", "posterUrl", "imagePath",
            "trackUrl"};
    static final List<BiConsumer<Server_Activity_RO, String>> RESOLVERS = Arrays.asList(
            Server_Activity_RO::resolveEmbedStream,
            Server_Activity_RO::resolveWithDesktopAgent,
            Server_Activity_RO::resolveWatchPage,
            Server_Activity_RO::resolveSource,
            Server_Activity_RO::resolveFile,
            Server_Activity_RO::resolveAltPage,
            Server_Activity_RO::resolveSourcesByOrigin,
            Server_Activity_RO::resolveWithOrigin,
            Server_Activity_RO::resolvePlayer,
            Server_Activity_RO::resolveTransfer,
            Server_Activity_RO::setupWebView,
            Server_Activity_RO::resolveWithReferer,
            Server_Activity_RO::resolveFrame,
            Server_Activity_RO::resolveProxyMedia,
            Server_Activity_RO::resolveDelayed,
            Server_Activity_RO::resolveTimedOrigin,
            Server_Activity_RO::resolveApiData,
            Server_Activity_RO::resolveMirror,
            Server_Activity_RO::resolveVideoPage,
            Server_Activity_RO::resolveParsedPage,
            Server_Activity_RO::resolveTimedPage,
            Server_Activity_RO::resolveWithKey,
            Server_Activity_RO::resolvePlaylist,
            Server_Activity_RO::loadEmbed,
            Server_Activity_RO::resolveServerRequest,
            Server_Activity_RO::resolveEmbed,
            Server_Activity_RO::resolveStreamPage,
            Server_Activity_RO::resolvePlayerData,
            Server_Activity_RO::resolveDataPair,
            Server_Activity_RO::resolveFetched,
            Server_Activity_RO::resolveRequest,
            Server_Activity_RO::resolveCaptcha,
            Server_Activity_RO::loadWithHeaders,
            Server_Activity_RO::resolveFlyPage,
            Server_Activity_RO::resolveDirect,
            Server_Activity_RO::resolvePlayerSources,
            Server_Activity_RO::resolveInContext,
            Server_Activity_RO::resolveVideoList,
            Server_Activity_RO::resolvePair,
            Server_Activity_RO::resolveSingle,
            Server_Activity_RO::resolveSimple);

    public JsonCallback(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    protected boolean configures(int selector) {
        return selector == 1;
    }

    @Override
    protected void configured(JSONObject config) {
        Server_Activity_RO ro = (Server_Activity_RO) owner;
        readServers(ro.detailUrl, servers -> HostList.list(ro, servers, link -> HostList.dispatch(ro, link,
                PREFIXES, RESOLVERS, Server_Activity_RO::resolveHostPage)));
    }

    @Override
    protected void failed() {
        Server_Activity_RO ro = (Server_Activity_RO) owner;
        ro.progressBar.setVisibility(View.GONE);
        ro.linear_dns.setVisibility(View.VISIBLE);
        Server_Activity_RO.showCheckLayout(ro);
    }
}
