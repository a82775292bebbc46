/*
 * Handles the response for a server page and routes each embedded player link to a loader. On
 * success the HTML is parsed with Jsoup and a decoded selector picks elements. For each one, two
 * decoded markers in a source attribute are replaced with baseUrl-based values, and a regex pulls
 * a link out. The link's text picks one route, checked in order: ServerPageCallback, a direct page
 * load in the web view, DirectLinkCallback, AsyncUrlStarter, or an episode JSON request parsed by
 * EpisodeJsonParser. A request failure only hides the progress view.
 */
package app.anime.loader;

import com.dravinor.day.Server_TO.Activity.AsyncUrlStarter;
import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;
import crypto.StringDecoder;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerLinkTask implements Callback {
    public final Server_Activity_TO activity;

    @Override
    public void onFailure(Call call, IOException error) {

        Server_Activity_TO act = activity;

        HideProgressRunnable hideTask = new HideProgressRunnable(this);

        act.runOnUiThread(hideTask);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Logged before the status is checked, so failed statuses are printed too.
        String logLabel = StringDecoder.decode(8836448047516776318L);
        System.out.println(logLabel + response);

        try {
            if (response.isSuccessful()) {
                String html = response.body().string();

                Document doc = Jsoup.parse(html);

                String label = StringDecoder.decode(8836448000272136062L);
                System.out.println(label + doc);

                Elements elements =
                        doc.select(StringDecoder.decode(8836447944437561214L));

                int size = elements.size();

                // Each element is routed independently, so a page with several players can start
                // several loaders and add several entries.
                for (int i = 0; i < size; i++) {
                    String attributeName = StringDecoder.decode(8836447772638869374L);
                    String rawSource = elements.eq(i).attr(attributeName);

                    String firstTarget = StringDecoder.decode(8836447738279131006L);

                    String firstSuffix = StringDecoder.decode(8836447566480439166L);
                    String firstValue = activity.baseUrl + firstSuffix;

                    String secondTarget = StringDecoder.decode(8836447532120700798L);

                    String secondSuffix = StringDecoder.decode(8836447377501878142L);
                    String secondValue = activity.baseUrl + secondSuffix;

                    // String.replace swaps every literal occurrence, not a pattern. The calls run
                    // in sequence, so the second replacement also sees text inserted by the first.
                    String source = rawSource
                            .replace(firstTarget, firstValue)
                            .replace(secondTarget, secondValue);

                    String patternString =
                            StringDecoder.decode(8836447343142139774L);

                    // Only the first match per source is used; sources without a match are skipped
                    // with a printed message.
                    Pattern pattern = Pattern.compile(patternString);

                    Matcher matcher = pattern.matcher(source);

                    if (matcher.find()) {
                        String domain = matcher.group(1);

                        String sourceLabel =
                                StringDecoder.decode(8836447231472990078L);

                        System.out.println(sourceLabel + domain);

                        String domainPrefix =
                                StringDecoder.decode(8836447162753513342L);

                        // siteOrigin is passed on as builder.f in the first and fifth routes only.
                        String referer = activity.siteOrigin;

                        Server_Activity_TO act =
                                ServerLinkTask.this.activity;

                        // Only the first route whose decoded marker or activity marker appears in
                        // the link runs; a link that matches none is ignored without a message.
                        if (domain.contains(domainPrefix) || domain.contains(act.pageCallbackHostMarker)){
                            String baseUrl = activity.baseUrl;

                            g2.c_2.a_2 builder =
                                    new g2.c_2.a_2<>(domain);

                            builder.f = referer;

                            g2.c_2 request =
                                    new g2.c_2<>(builder);

                            // ServerPageCallback is given baseUrl, not the link, as its page URL,
                            // and that becomes the source of the entry it adds.
                            k2.b_2 callback =
                                    new ServerPageCallback(activity, baseUrl);

                            request.c(callback);
                        } else if (domain.contains(
                                StringDecoder.decode(8836447128393774974L)) || domain.contains(activity.appendUrlHostMarker)) {

                            String prefix =
                                    StringDecoder.decode(8836447102623971198L);

                            // A second decoded regex takes group 1 of the link;
                            // NavigateToPageRunnable later puts baseUrl in front of it.
                            Matcher linkMatcher =
                                    Pattern.compile(prefix).matcher(domain);

                            if (linkMatcher.find()) {
                                String directLink = linkMatcher.group(1);

                                NavigateToPageRunnable runnable =
                                        new NavigateToPageRunnable(
                                                ServerLinkTask.this,
                                                directLink
                                        );
                                act.runOnUiThread(runnable);

                                String debugLabel =
                                        StringDecoder.decode(8836447016724625278L);

                                System.out.println(debugLabel + directLink);

                            } else {
                                String message =
                                        StringDecoder.decode(8836446952300115838L);
                                // Without a match nothing is loaded for this element.
                                System.out.println(message);
                            }
                        }
                        else if (domain.contains(
                                StringDecoder.decode(8836446853515868030L)) ||
                                domain.contains(activity.listCallbackHostMarker)) {

                            // This route leaves builder.f unset, unlike the first and fifth.
                            g2.c_2.a_2 builder =
                                    new g2.c_2.a_2<>(domain);

                            // DirectLinkCallback receives the full link along with the activity.
                            DirectLinkCallback callback =
                                    new DirectLinkCallback(activity, domain);

                            g2.c_2 request =
                                    new g2.c_2<>(builder);

                            request.c(callback);
                        } else if (domain.contains(
                                StringDecoder.decode(8836446814861162366L)) ||
                                domain.contains(activity.urlTaskHostMarker)) {

                            Server_Activity_TO activity =
                                    ServerLinkTask.this.activity;

                            Runnable asyncTask =
                                    new AsyncUrlStarter(
                                            ServerLinkTask.this,
                                            domain
                                    );

                            activity.runOnUiThread(asyncTask);

                        } else if (domain.contains(
                                StringDecoder.decode(8836446780501423998L)) ||
                                domain.contains(activity.episodeJsonHostMarker)) {
                            // Group 1 of a third regex is taken as an id and placed between the
                            // activity's episodeJsonPrefix and episodeJsonSuffix. With id 42,
                            // prefix P and suffix S the request URL is P42S.
                            String episodeId;

                            Pattern idPattern =
                                    Pattern.compile(
                                            StringDecoder.decode(8836446746141685630L)
                                    );

                            Matcher idMatcher =
                                    idPattern.matcher(domain);

                            if (idMatcher.find()) {
                                episodeId = idMatcher.group(1);
                                System.out.println(episodeId);

                                Server_Activity_TO activity =
                                        ServerLinkTask.this.activity;

                                String urlPrefix =
                                        activity.episodeJsonPrefix;

                                String urlSuffix =
                                        activity.episodeJsonSuffix;

                                String videoUrl =
                                        urlPrefix +
                                                episodeId +
                                                urlSuffix;

                                g2.c_2.a_2 builder =
                                        new g2.c_2.a_2<>(videoUrl);

                                builder.f = referer;

                                g2.c_2 request =
                                        new g2.c_2<>(builder);

                                // The built URL is both fetched and given to the parser as its
                                // referer, from which EpisodeJsonParser derives each item's
                                // source.
                                EpisodeJsonParser parser =
                                        new EpisodeJsonParser(activity, videoUrl);

                                request.c(parser);

                            } else {
                                String message =
                                        StringDecoder.decode(8836446673127241598L);
                                System.out.println(message);
                            }
                        }
                    } else {
                        // A source with no link match only prints a message.
                        String failMessage =
                                StringDecoder.decode(8836446595817830270L);
                        System.out.println(failMessage);
                    }
                }
            } else {
                // A non-success status closes the body unread, so no route runs for this page.
                response.body().close();
            }

            // Posted whether or not the status was successful; an exception earlier in the try
            // skips it.
            Server_Activity_TO act =
                    ServerLinkTask.this.activity;

            NoOpRunnable runnable =
                    new NoOpRunnable();

            act.runOnUiThread(runnable);

        } catch (Exception ex) {
            // Any exception ends processing of the remaining elements. Loaders already started
            // keep running, and the progress view is not hidden here.
            ex.printStackTrace();
        }
    }

    public ServerLinkTask(Server_Activity_TO activity) {
        this.activity = activity;
    }
}
