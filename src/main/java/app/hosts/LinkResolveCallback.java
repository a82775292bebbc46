/*
 * Resolves a server page to a playable link. It takes the page's iframe src, rewrites each listed
 * mirror prefix to the domain configured on Server_Activity_TN, and routes the link to the first
 * branch whose fixed host name, configured host name or label matches. Some branches play through
 * activity methods; others make a further request through g2.c_2 or MediaLoader with a
 * host-specific callback. SetupRecyclerTask is posted whenever onResponse finishes without an
 * exception, and LinkLoadErrorTask otherwise. onFailure resends the same request while the shared
 * retryCount is below 3, then posts LinkLoadErrorTask.
 */
package app.hosts;

import android.util.Log;

import com.dravinor.day.Server_CM.Activity.Server_Activity_TN;

import java.io.IOException;

import media.MediaLoader;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class LinkResolveCallback implements Callback {

    public final Server_Activity_TN activity;

    /**
     * A single-element array shared with the code that built this callback, so the count survives
     * each resend. Only onFailure reads and increments it, and values 0, 1 and 2 allow another
     * attempt.
     */
    public final int[] retryCount;

    public final cg.u_2 client;

    public final cg.w_2 request;

    /**
     * Checked with case-sensitive contains, so a link whose URL matches no host can still be
     * routed by its label. For example, a label containing "Uqload" reaches the uqload branch, but
     * only if the ok.ru, 4shared and mp4upload checks all failed first.
     */
    public final String label;

    public LinkResolveCallback(Server_Activity_TN activity, int[] retryCount, cg.u_2 client, cg.w_2 request, String label) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
        this.label = label;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            Server_Activity_TN activity = this.activity;


            if (response.isSuccessful()) {

                // Point every known mirror of a host at the domain currently configured for it.
                String webLink = Jsoup.parse(response.body().string())
                        .select("iframe")
                        .attr("src")

                        .replace("https://dooood.com", activity.doodDomain)
                        .replace("https://dood.cx", activity.doodDomain)
                        .replace("https://dood.wf", activity.doodDomain)
                        .replace("https://dood.sh", activity.doodDomain)
                        .replace("https://dood.watch", activity.doodDomain)
                        .replace("https://dood.pm", activity.doodDomain)
                        .replace("https://dood.to", activity.doodDomain)
                        .replace("https://dood.so", activity.doodDomain)
                        .replace("https://dood.ws", activity.doodDomain)
                        .replace("https://dood.yt", activity.doodDomain)
                        .replace("https://dood.la", activity.doodDomain)
                        .replace("https://doodstream.com", activity.doodDomain)
                        .replace("https://dood.re", activity.doodDomain)
                        .replace("https://doods.pro", activity.doodDomain)

                        .replace(activity.altDoodDomain, activity.doodDomain)

                        .replace("https://www.4shared.com/web/embed/file/", activity.fourSharedDomain + "/video/")
                        .replace("https://4shared.com/web/embed/file/", activity.fourSharedDomain + "/video/")

                        .replace("https://ok.ru", activity.okRuDomain)
                        .replace("https://www.ok.ru", activity.okRuDomain)
                        .replace(activity.altOkRuDomain, activity.okRuDomain)

                        .replace("https://uqload.io", activity.uqloadDomain)
                        .replace("https://uqload.com", activity.uqloadDomain)
                        .replace("https://uqload.co", activity.uqloadDomain)
                        .replace("https://uqload.org", activity.uqloadDomain)
                        .replace("https://www.uqload.io", activity.uqloadDomain)
                        .replace("https://www.uqload.com", activity.uqloadDomain)
                        .replace("https://www.uqload.co", activity.uqloadDomain)
                        .replace("https://www.uqload.org", activity.uqloadDomain)
                        .replace(activity.altUqloadDomain, activity.uqloadDomain)

                        .replace("https://www.mp4upload.com", activity.mp4uploadDomain)
                        .replace("https://mp4upload.com", activity.mp4uploadDomain)

                        .replace("https://stape.fun", activity.streamtapeDomain)
                        .replace("https://scloud.online", activity.streamtapeDomain)
                        .replace("https://streamtape.com", activity.streamtapeDomain)
                        .replace("https://tapeblocker.com", activity.streamtapeDomain)
                        .replace("https://streamtape.cc", activity.streamtapeDomain)
                        .replace("https://streamtape.to", activity.streamtapeDomain)
                        .replace(activity.altStreamtapeDomain, activity.streamtapeDomain)

                        .replace("https://voe.sx", activity.voeDomain)
                        .replace("https://valeronevijao.com", activity.voeDomain)
                        .replace("https://www.voe.sx", activity.voeDomain)

                        .replace("https://wishfast.top", activity.embedwishDomain)
                        .replace("https://streamwish.top", activity.embedwishDomain)
                        .replace("https://streamwish.to", activity.embedwishDomain)
                        .replace("https://embedwish.com", activity.embedwishDomain)
                        .replace("https://animetitans.xyz", activity.embedwishDomain)

                        .replace("https://zidlions.online", activity.zidlionsDomain)
                        .replace("https://filelions.online", activity.zidlionsDomain)
                        .replace("https://filelions.to", activity.zidlionsDomain)
                        .replace("https://anime7u.com", activity.zidlionsDomain)

                        .replace("https://filemoon.sx", activity.filemoonDomain)
                        .replace("https://filemoon.art", activity.filemoonDomain);

                Log.d("WebLink", webLink);

                // Only the first matching branch runs, so a link containing both "ok.ru" and
                // "dood" is sent to ok.ru. The label test "OK" is case-sensitive: a label with
                // "ok" in lower case does not match here.
                if (webLink.contains("ok.ru")
                        || webLink.contains(activity.okRuName)
                        || label.contains("OK")) {
                    activity.playOkRu(webLink, activity.okRuDomain);

                } else if (webLink.contains("4shared")
                        || webLink.contains(activity.fourSharedName)) {
                    // The configured host domain is passed to the host callback as refer. The
                    // mp4upload, uqload, streamtape, voe and streamhide branches do the same, with
                    // streamhide using the embedwish domain. The vadbam, viidshare and mixdrop
                    // branches pass the link itself instead.
                    String refer = activity.fourSharedDomain;
                    g2.c_2.a_2 builder = new g2.c_2.a_2<>(webLink);
                    builder.f = activity.userAgent;

                    new g2.c_2<>(builder).c(new FourSharedSourceCallback(activity, refer));

                } else if (webLink.contains("mp4upload")
                        || webLink.contains(activity.mp4uploadName)) {
                    String refer = activity.mp4uploadDomain;
                    g2.c_2.a_2 builder = new g2.c_2.a_2<>(webLink);
                    builder.f = activity.userAgent;

                    new g2.c_2<>(builder).c(new Mp4UploadCallback(activity, refer));

                } else if (webLink.contains("uqload")
                        || webLink.contains(activity.uqloadName)
                        || label.contains("Uqload")) {
                    String refer = activity.uqloadDomain;
                    g2.c_2.a_2 builder = new g2.c_2.a_2<>(webLink);
                    // This branch gives the builder a fixed desktop Chrome "User-Agent" pair,
                    // rather than assigning activity.userAgent as the 4shared and mp4upload
                    // branches do.
                    builder.a("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");

                    new g2.c_2<>(builder).c(new UqloadSourceCallback(activity, refer));

                } else if (webLink.contains("streamtape")
                        || webLink.contains(activity.streamtapeName)
                        || label.contains("Streamtape")) {
                    String refer = activity.streamtapeDomain;

                    // Streamtape is the only branch that goes through MediaLoader instead of
                    // g2.c_2, and init is called right before each load.
                    MediaLoader.init();
                    MediaLoader.load(webLink, new StreamTapeSourceCallback(activity, refer));


                } else if (webLink.contains("dailymotion")
                        || webLink.contains(activity.dailymotionName)) {
                    activity.playDailymotion(webLink);

                } else if (webLink.contains("dood")
                        || webLink.contains(activity.doodName)
                        || label.contains("Doodstream")) {

                    // Drop carriage returns from the link.
                    StringBuilder clearedLink = new StringBuilder();
                    for (int i = 0; i < webLink.length(); i++) {
                        char c = webLink.charAt(i);
                        if (c != '\r') {
                            clearedLink.append(c);
                        }
                    }

                    activity.playDood(clearedLink.toString(), activity.doodDomain);

                } else if (webLink.contains("vadbam")
                        || webLink.contains("vedbam")
                        || webLink.contains(activity.vadbamName)
                        || label.contains("Vadbam")) {

                    // No refer and no user agent are set here; VadbamSourceCallback receives the
                    // rewritten link itself.
                    g2.c_2.a_2 builder = new g2.c_2.a_2<>(webLink);
                    new g2.c_2<>(builder).c(new VadbamSourceCallback(activity, webLink));

                } else if (webLink.contains("voe.sx")
                        || webLink.contains(activity.voeName)) {
                    String refer = activity.voeDomain;
                    g2.c_2.a_2 builder = new g2.c_2.a_2<>(webLink);
                    builder.a = 4;

                    new g2.c_2<>(builder).c(new VoeSourceCallback2(activity, refer));

                } else if (webLink.contains("viidshar")
                        || webLink.contains("vidshar")
                        || webLink.contains(activity.viidsharName)
                        || label.contains("Viidshare")) {

                    // Like vadbam, the viidshare branch sets nothing on the builder and passes the
                    // link itself to its callback.
                    g2.c_2.a_2 builder = new g2.c_2.a_2<>(webLink);

                    new g2.c_2<>(builder).c(new ViidshareSourceCallback(activity, webLink));

                } else if (webLink.contains("mixdrop")
                        || webLink.contains(activity.mixdropName)) {
                    if (webLink.contains("/f/")) {
                        webLink = webLink.replace("/f/", "/e/");
                    }
                    g2.c_2.a_2 builder = new g2.c_2.a_2<>(webLink);
                    // A fixed Windows Chrome string is assigned here instead of
                    // activity.userAgent.
                    builder.f = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36";

                    new g2.c_2<>(builder).c(new StreamCallback(activity, webLink));


                } else if (webLink.contains("zidwatch")
                        || webLink.contains("streamhide")
                        || webLink.contains("animezd")
                        || webLink.contains(activity.streamhideName)
                        || label.contains("Streamwish")) {
                    // Links matched by zidwatch, streamhide, animezd or a "Streamwish" label all
                    // use the embedwish domain as refer.
                    String refer = activity.embedwishDomain;

                    g2.c_2.a_2 builder = new g2.c_2.a_2<>(webLink);

                    new g2.c_2<>(builder).c(new StreamHideCallback(activity, refer));

                } else if (webLink.contains("govad")
                        || webLink.contains("goveed")
                        || webLink.contains(activity.govadName)
                        || label.contains("Goovid")) {
                    // The govad, vidpro, vidlook and upstream links go straight to activity
                    // methods, without another fetch or a domain argument.
                    activity.playGovad(webLink);

                } else if (webLink.contains("vidpro")
                        || webLink.contains(activity.vidproName)
                        || label.contains("VidPro")) {
                    activity.playVidpro(webLink);

                } else if (webLink.contains("vidlook")
                        || webLink.contains(activity.vidlookName)
                        || label.contains("Vidlook")) {
                    activity.playVidlook(webLink);

                } else if (webLink.contains("upstream")
                        || webLink.contains(activity.upstreamName)
                        || label.contains("UpStream")) {
                    activity.playUpstream(webLink);

                } else if (webLink.contains(activity.filelionsName)
                        || label.contains("Streamfile")) {
                    // This branch has no fixed host string; it matches only the configured
                    // filelions name or a "Streamfile" label.
                    activity.playFilelions(webLink);

                } else if (webLink.contains("luluvdo")) {
                    // luluvdo links are recognised but not handled.
                }
            } else {
                // On a non-success status only the body is closed and no error task is posted. The
                // server list is still set up below.
                response.body().close();
            }

            // Reached after every branch, including no match and a non-success status, so the
            // server list is rebuilt on the UI thread whenever no exception was thrown.
            activity.runOnUiThread(new SetupRecyclerTask(this));

        } catch (Exception exception) {
            exception.printStackTrace();
            // Any exception, including one thrown by a player call made above on this thread,
            // skips SetupRecyclerTask and posts LinkLoadErrorTask wrapping the cause.
            activity.runOnUiThread(new LinkLoadErrorTask(this, new IOException(exception)));
        }
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        exception.printStackTrace();

        // Retry the request up to three times before showing the error.
        if (retryCount[0] < 3) {
            // The count is incremented before resending, so the first three failures resend with
            // counts 1, 2 and 3. The fourth failure sees 3 and posts the error.
            ++retryCount[0];
            // The same request and this same callback instance are reused, so a later success goes
            // through onResponse with the same label.
            client.b(request)
                    .f(this);
        } else {
            LinkLoadErrorTask errorTask = new LinkLoadErrorTask(this, exception);
            activity.runOnUiThread(errorTask);
        }
    }
}
