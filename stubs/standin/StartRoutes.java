// Stand-in routes of the app's start (splash texts, config, sites' data, update list, status): registered in StandIn.PARTS.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * What the start fetches, computed from the request and the settings of the run (system
 * properties, read per request):
 * - standin.o: the text of the update check ("update", "videogo", "rest", anything else; default
 *   "ok"); a query parameter o overrides it. "update" also flags the main screen's update list.
 * - standin.defaultServer: the config's first page (default 21).
 * - standin.off: sites (AdCache names, comma-separated) whose data says "off".
 */
public final class StartRoutes implements StandIn.Routes {
    public static final String APP_HOST = "www.app-host.example";
    /** The sites in AdCache order (MainActivity's page indices 0, 4 to 22). */
    public static final List<String> SITES = Arrays.asList("timemovies", "topcinema", "anime4up",
            "dramaslayer", "seedrama", "animeiat", "animezid", "fasel", "stardima", "witcher", "animhq",
            "appsanime", "cartoony", "wecima", "anime3rb", "movizhome", "ifushaar", "animeslayer",
            "animewitcher", "arabictoons");

    /** The status signature's secrets, handed out in the config and checked on the status POST. */
    public final String hashA = UUID.randomUUID().toString();
    public final String hashB = UUID.randomUUID().toString();

    @Override
    public void register(StandIn s) {
        // first run: the catalogue texts "s" (sampledev.txt) and "m" (star.txt): the file's name
        s.route("raw.githubusercontent.com", "/sampledev/", ask -> {
            String file = ask.path.substring(ask.path.lastIndexOf('/') + 1);
            return file.endsWith(".txt") ? StandIn.Answer.text(file.substring(0, file.length() - 4))
                    : new StandIn.Answer(404, "text/plain", "");
        });
        s.route(APP_HOST, "/app/uploads/update_direct_", ask -> StandIn.Answer.text(updateText(ask)));
        s.route(APP_HOST, "/app/uploads/config_", ask -> {
            JSONObject config = new JSONObject();
            config.put("defaultServer", System.getProperty("standin.defaultServer", "21"));
            config.put("apiUrl", "https://" + APP_HOST + "/api/status");
            config.put("hashA", hashA);
            config.put("hashB", hashB);
            config.put("sessionID", UUID.randomUUID().toString());
            config.put("statusMessage", "open");
            config.put("updateLink", "https://" + APP_HOST + "/");
            // read by the server screens (MO's Server screen): no ad network is on
            config.put("checkAds", "none").put("checkEnglish", "0");
            // read by FS's Server screen: the HTTP resolver, no proxy, no address
            // prefix, and a count-down of adFlag seconds on the sourceKey page before the player
            config.put("serverFlag1", "1").put("serverFlag2", "1").put("serverFlag3", "")
                    .put("checkKey1", "check").put("checkKey2", "check")
                    .put("adFlag", "5")
                    .put("sourceKey", "https://" + CmFsRoutes.FS_ADS_HOST + "/wait");
            // read by the YO, BN and BO server screens: YO's servers' address (its site, then the path
            // and the episode's key), BN's way of reading an episode's page (1: its addresses, those
            // holding the link keyword), their ad orders (1: no network is named, so back leaves)
            config.put("yoBaseUrl", s.site("animeiat")).put("yoEndpoint", "/servers/");
            config.put("serverMode", "1").put("linkKeyword", ".mp4");
            config.put("adOrder", "1").put("serverType", "1").put("adPageType", "1");
            // read by Server_HB: its fetch path, domain filter, referer and cookie
            HbRoutes.config(config, s.site(HbRoutes.SITE));
            // read by Server_SV: the token its episodes' servers are asked with
            config.put("authToken", SvRoutes.APP_TOKEN);
            // the HTTP proxy of the servers that load through one (SM's screens): this stand-in's
            config.put("proxyHost", "127.0.0.1").put("proxyPort", String.valueOf(s.proxyPort))
                    .put("proxyUser", "standin").put("proxyPassword", "standin")
                    .put("proxyAddress", "127.0.0.1").put("proxyPortValue", String.valueOf(s.proxyPort))
                    .put("proxyUserValue", "standin").put("proxyPassValue", "standin");
            return StandIn.Answer.json(config.toString());
        });
        s.route(APP_HOST, "/app/uploads/links_", ask -> {
            List<String> off = Arrays.asList(System.getProperty("standin.off", "").split(","));
            JSONObject links = new JSONObject();
            for (String site : SITES) {
                links.put(site, off.contains(site) ? "off" : s.site(site));
            }
            return StandIn.Answer.json(links.toString());
        });
        s.route(APP_HOST, "/app/uploads/update_list_", ask -> {
            JSONObject entry = new JSONObject();
            entry.put("link", "https://" + APP_HOST + "/");
            entry.put("features", "Stand-in update");
            entry.put("flag", updateText(ask).contains("update") ? "update" : "none");
            return StandIn.Answer.json(new JSONArray().put(entry).toString());
        });
        // MainActivity.sendStatus: sha256(session|status|time + hashA + hashB) must match
        s.route(APP_HOST, "/api/status", ask -> {
            JSONObject body = new JSONObject(ask.body);
            String signed = body.optString("session") + "|" + body.optString("status") + "|"
                    + body.optLong("time") + hashA + hashB;
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signed.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            boolean ok = "POST".equals(ask.method) && hex.toString().equals(body.optString("hash"));
            return new StandIn.Answer(ok ? 200 : 403, "application/json", new JSONObject().put("ok", ok).toString());
        });
        for (String site : SITES) {
            s.host(s.siteHost(site));
        }
    }

    private static String updateText(StandIn.Ask ask) {
        return ask.param("o", System.getProperty("standin.o", "ok"));
    }
}
