/*
 * Turns an embed page into a playable server entry for Server2_Activity_TN. onResponse reads the
 * page, takes an iframe src, and rewrites known host domains to the base URLs held on the
 * activity. It then hands the link to the first matching host handler: a direct activity loader,
 * MediaLoader, or a second page request whose HTML goes to a host-specific callback. After any
 * response that doesn't throw, Server2ListRefresher is posted to the UI thread. onFailure
 * re-issues the call with this same callback, counting attempts in retries, and posts
 * RetryErrorToastRunnable once the limit is reached.
 */
package app.hosts;

import android.util.Log;

import app.media.MediaLoader;

import com.dravinor.day.Server_CM.Activity.Server2_Activity_TN;

import java.io.IOException;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class IframeResolveCallback implements Callback {
    public final Server2_Activity_TN activity;
    /**
     * A shared one-element counter: each onFailure increments it and re-sends the call with this
     * callback, so the count persists across attempts.
     */
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;
    /**
     * Used as a case-sensitive label in the routing checks and printed. A null value would make
     * those contains calls throw, which lands in the catch and shows the error toast.
     */
    public final String referer;

    public IframeResolveCallback(Server2_Activity_TN activity, int[] retries, cg.u_2 client, cg.w_2 request, String referer) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
        this.referer = referer;
    }

    /**
     * Reading the body, parsing and routing all run inside the try, so any exception from the
     * network read, Jsoup or a handler is reported the same way.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        final String referer = this.referer;
        try {
            // A non-successful response skips routing entirely and only has its body closed.
            if (response.isSuccessful()) {
                final Server2_Activity_TN activity = this.activity;
                // Jsoup's Elements.attr returns the src of the first iframe that has one, or an
                // empty string. Each replace runs over the whole string in turn, so order matters.
                // The .com form of the uqload domain is replaced before the shorter .co form,
                // which is its prefix; swapping them would leave a stray "m" after uqloadBaseUrl.
                // Links from hosts not listed pass through unchanged.
                String url = Jsoup.parse(response.body().string()).select("iframe").attr("src")
                        .replace("https://dooood.com", activity.doodBaseUrl)
                        .replace("https://dood.cx", activity.doodBaseUrl)
                        .replace("https://dood.wf", activity.doodBaseUrl)
                        .replace("https://dood.sh", activity.doodBaseUrl)
                        .replace("https://dood.watch", activity.doodBaseUrl)
                        .replace("https://dood.pm", activity.doodBaseUrl)
                        .replace("https://dood.to", activity.doodBaseUrl)
                        .replace("https://dood.so", activity.doodBaseUrl)
                        .replace("https://dood.ws", activity.doodBaseUrl)
                        .replace("https://dood.yt", activity.doodBaseUrl)
                        .replace("https://dood.la", activity.doodBaseUrl)
                        .replace("https://doodstream.com", activity.doodBaseUrl)
                        .replace("https://dood.re", activity.doodBaseUrl)
                        .replace("https://doods.pro", activity.doodBaseUrl)
                        .replace("https://www.4shared.com/web/embed/file/", activity.fourSharedBaseUrl + "/video/")
                        .replace("https://4shared.com/web/embed/file/", activity.fourSharedBaseUrl + "/video/")
                        .replace("https://ok.ru", activity.okBaseUrl)
                        .replace("https://www.ok.ru", activity.okBaseUrl)
                        .replace("https://uqload.io", activity.uqloadBaseUrl)
                        .replace("https://uqload.com", activity.uqloadBaseUrl)
                        .replace("https://uqload.co", activity.uqloadBaseUrl)
                        .replace("https://uqload.org", activity.uqloadBaseUrl)
                        .replace("https://www.uqload.io", activity.uqloadBaseUrl)
                        .replace("https://www.uqload.com", activity.uqloadBaseUrl)
                        .replace("https://www.uqload.co", activity.uqloadBaseUrl)
                        .replace("https://www.uqload.org", activity.uqloadBaseUrl)
                        .replace("https://www.mp4upload.com", activity.mp4uploadBaseUrl)
                        .replace("https://mp4upload.com", activity.mp4uploadBaseUrl)
                        .replace("https://stape.fun", activity.streamtapeBaseUrl)
                        .replace("https://scloud.online", activity.streamtapeBaseUrl)
                        .replace("https://streamtape.com", activity.streamtapeBaseUrl)
                        .replace("https://tapeblocker.com", activity.streamtapeBaseUrl)
                        .replace("https://streamtape.cc", activity.streamtapeBaseUrl)
                        .replace("https://streamtape.to", activity.streamtapeBaseUrl)
                        .replace("https://voe.sx", activity.voeBaseUrl)
                        .replace("https://valeronevijao.com", activity.voeBaseUrl)
                        .replace("https://www.voe.sx", activity.voeBaseUrl)
                        .replace("https://wishfast.top", activity.streamwishBaseUrl)
                        .replace("https://streamwish.top", activity.streamwishBaseUrl)
                        .replace("https://streamwish.to", activity.streamwishBaseUrl)
                        .replace("https://embedwish.com", activity.streamwishBaseUrl)
                        .replace("https://animetitans.xyz", activity.streamwishBaseUrl)
                        .replace("https://zidlions.online", activity.filelionsBaseUrl)
                        .replace("https://filelions.online", activity.filelionsBaseUrl)
                        .replace("https://filelions.to", activity.filelionsBaseUrl)
                        .replace("https://anime7u.com", activity.filelionsBaseUrl)
                        .replace("https://filemoon.sx", activity.filemoonBaseUrl)
                        .replace("https://filemoon.art", activity.filemoonBaseUrl);
                Log.d("WebLink", url);
                System.out.println(referer);

                // The checks form a first-match chain. Each test looks at the rewritten url,
                // through a literal fragment or the activity's host field, or at a label in
                // referer. A link that fits several hosts goes to the earliest branch; for
                // example, a referer containing "OK" sends any url to loadOkRu.
                if (url.contains("ok.ru") || url.contains(activity.okHost) || referer.contains("OK")) {
                    activity.loadOkRu(url, activity.okBaseUrl);
                } else if (url.contains("4shared") || url.contains(activity.fourSharedHost)) {
                    // The page is fetched again with activity.userAgent, and its HTML goes to
                    // FourSharedSourceCallback with fourSharedBaseUrl as the referer, not the link
                    // itself.
                    g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
                    builder.f = activity.userAgent;
                    g2.c_2 request1 = new g2.c_2<>(builder);
                    request1.c(new FourSharedSourceCallback(activity, activity.fourSharedBaseUrl));
                } else if (url.contains("mp4upload") || url.contains(activity.mp4uploadHost)) {
                    g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
                    builder.f = activity.userAgent;
                    g2.c_2 request1 = new g2.c_2<>(builder);
                    request1.c(new Mp4UploadCallback(activity, activity.mp4uploadBaseUrl));
                } else if (url.contains("uqload") || url.contains(activity.uqloadHost) || referer.contains("Uqload")) {
                    g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
                    // Unlike the neighbouring branches, this one passes a fixed desktop User-Agent
                    // string through builder.a instead of activity.userAgent.
                    builder.a("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                    g2.c_2 request1 = new g2.c_2<>(builder);
                    request1.c(new UqloadSourceCallback(activity, activity.uqloadBaseUrl));
                } else if (url.contains("streamtape") || url.contains(activity.streamtapeHost) || referer.contains("Streamtape")) {
                    // MediaLoader.init is called before load; the parsed links arrive in
                    // StreamTapeCallback.onLinksParsed, which appends them with streamtapeBaseUrl
                    // as referer.
                    MediaLoader.init();
                    MediaLoader.load(url, new StreamTapeCallback(activity, activity.streamtapeBaseUrl));
                } else if (!url.contains("dailymotion") && !url.contains(activity.dailymotionHost)) {
                    if (!url.contains("dood") && !url.contains(activity.doodHost) && !referer.contains("Doodstream")) {
                        if (!url.contains("vadbam") && !url.contains("vedbam") && !url.contains(activity.vadbamHost) && !referer.contains("Vadbam")) {
                            if (!url.contains("voe.sx") && !url.contains(activity.voeHost)) {
                                if (!url.contains("viidshar") && !url.contains("vidshar") && !url.contains(activity.viidshareHost) && !referer.contains("Viidshare")) {
                                    if (!url.contains("mixdrop") && !url.contains(activity.mixdropHost)) {
                                        if (!url.contains("zidwatch") && !url.contains("streamhide") && !url.contains("animezd") && !url.contains(activity.streamwishHost) && !referer.contains("Streamwish")) {
                                            if (!url.contains("govad") && !url.contains("goveed") && !url.contains(activity.govadHost) && !referer.contains("Goovid")) {
                                                if (!url.contains("vidpro") && !url.contains(activity.vidproHost) && !referer.contains("VidPro")) {
                                                    if (!url.contains("vidlook") && !url.contains(activity.vidlookHost) && !referer.contains("Vidlook")) {
                                                        if (!url.contains("upstream") && !url.contains(activity.upstreamHost) && !referer.contains("UpStream")) {
                                                            // A url that gets this far without a streamfile
                                                            // match starts no request; only the list refresh
                                                            // after the try runs.
                                                            if (!url.contains(activity.streamfileHost) && !referer.contains("Streamfile")) {
                                                                url.contains("luluvdo");
                                                            }
                                                            else {
                                                                // Streamfile pages go to Server2FCallback with the
                                                                // link itself as referer.
                                                                g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
                                                                builder.f = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36";
                                                                g2.c_2 request1 = new g2.c_2<>(builder);
                                                                request1.c(new Server2FCallback(activity, url));
                                                            }
                                                        }
                                                        else {
                                                            // Reached for upstream links: StreamTapeCallback.f
                                                            // sends the page to parseUpstreamSource, with the
                                                            // link as referer.
                                                            g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
                                                            builder.f = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36";
                                                            g2.c_2 request1 = new g2.c_2<>(builder);
                                                            request1.c(new StreamTapeCallback(activity, url));
                                                        }
                                                    }
                                                    else {
                                                        // Vidlook pages go to Server2YCallback, which calls
                                                        // parseVidlookSource.
                                                        g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
                                                        builder.f = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36";
                                                        g2.c_2 request1 = new g2.c_2<>(builder);
                                                        request1.c(new Server2YCallback(activity, url));
                                                    }
                                                }
                                                else {
                                                    // VidPro pages go to Server2XCallback, which calls
                                                    // parseVidProSource.
                                                    g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
                                                    builder.f = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36";
                                                    g2.c_2 request1 = new g2.c_2<>(builder);
                                                    request1.c(new Server2XCallback(activity, url));
                                                }
                                            }
                                            else {
                                                // Govad pages are fetched with no user agent set on
                                                // the builder, and GovadSourceCallback turns the
                                                // link into its referer through buildReferer.
                                                g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
                                                g2.c_2 request1 = new g2.c_2<>(builder);
                                                request1.c(new GovadSourceCallback(activity, url));
                                            }
                                        }
                                        else {
                                            String pageUrl = url;
                                            // Streamwish-family pages are handed over with
                                            // streamwishBaseUrl as the referer, not the page link.
                                            g2.c_2.a_2 builder = new g2.c_2.a_2<>(pageUrl);
                                            g2.c_2 request1 = new g2.c_2<>(builder);
                                            request1.c(new StreamHideCallback2(activity, activity.streamwishBaseUrl));
                                        }
                                    }
                                    else {
                                        String pageUrl = url;
                                        // Example: a link of the form …/f/abc is requested as
                                        // …/e/abc, and that rewritten link also becomes the
                                        // referer.
                                        if(url.contains("/f/")){
                                            pageUrl =  url.replace("/f/", "/e/");

                                        }
                                        g2.c_2.a_2 builder = new g2.c_2.a_2<>(pageUrl);
                                        builder.f = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36";
                                        g2.c_2 request1 = new g2.c_2<>(builder);
                                        request1.c(new ServerSourceCallback(activity, pageUrl));
                                    }
                                }
                                else {
                                    // Viidshare pages go to VcSourceCallback with the link as
                                    // referer.
                                    g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
                                    g2.c_2 request1 = new g2.c_2<>(builder);
                                    request1.c(new VcSourceCallback(activity, url));
                                }
                            }
                            else {
                                String pageUrl = url;
                                // The voe request sets builder.a to 4, and the page goes to
                                // VoeSourceCallback with voeBaseUrl as the referer.
                                g2.c_2.a_2 builder = new g2.c_2.a_2<>(pageUrl);
                                builder.a = 4;
                                g2.c_2 request1 = new g2.c_2<>(builder);
                                request1.c(new VoeSourceCallback(activity, activity.voeBaseUrl));
                            }
                        }
                        else {
                            // Vadbam pages go to VadbamSourceCallback with the link as referer.
                            g2.c_2.a_2 builder = new g2.c_2.a_2<>(url);
                            g2.c_2 request1 = new g2.c_2<>(builder);
                            request1.c(new VadbamSourceCallback(activity, url));
                        }
                    }
                    else {
                        // Drop carriage returns before handing the link over
                        StringBuilder cleaned = new StringBuilder();
                        // Only '\r' is removed; a "\r\n" pair keeps its '\n'.
                        for (int i = 0; i < url.length(); ++i) {
                            char ch = url.charAt(i);
                            if (ch != '\r') {
                                cleaned.append(ch);
                            }
                        }
                        activity.loadDood(cleaned.toString(), activity.doodBaseUrl);
                    }
                }
                else {
                    // Dailymotion links go straight to the activity loader, with no extra request
                    // and no base URL argument.
                    activity.loadDailymotion(url);
                }
            } else {
                // Closing the body releases the connection. Control still falls through to
                // Server2ListRefresher below.
                response.body().close();
            }
        } catch (Exception e) {
            // Any failure while parsing or routing shows the error toast and returns here, so
            // ShowProgressTask is skipped on this path.
            e.printStackTrace();
            // The exception is wrapped in an IOException so RetryErrorToastRunnable receives the
            // same type as in onFailure.
            activity.runOnUiThread(new RetryErrorToastRunnable(this, new IOException(e)));
            return;
        }
        try {
            // Runs after every response that did not throw, successful or not; an exception from
            // posting it is only printed.
            this.activity.runOnUiThread(new Server2ListRefresher(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Example, starting from 0: failures one to three raise retries[0] to 1, 2 and 3 and
        // re-send the call. The fourth failure finds 3 and posts RetryErrorToastRunnable with the
        // exception.
        int retry_i = retries[0];
        if (retry_i < 3) {
            retry_i++;
            retries[0] = retry_i;
            client.b(request).f(this);
        } else {
            activity.runOnUiThread(new RetryErrorToastRunnable(this, e));
        }
    }
}
