/*
 * Collects six link fields from the server activity and handles each one by the first activity
 * marker it contains. Links that match pageHost, pagePath or pageCookie are rewritten and fetched,
 * and their results go to JsonListResultHandler, MultiTypeResultHandler or
 * JsonObjectResultHandler. A pageTitle link is fetched directly or opened in the activity's
 * WebView, depending on pageRef. A pageToken link is added straight to the server list. Because
 * the branches are tested in order, a link that contains several markers takes only the first
 * matching branch. Each handler receives the original link, not the rewritten one.
 */
package app.detail;

import android.view.View;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.LinearLayoutManager;

import anime.episode.ServerAdapter;

import app.anime.info.AppUtils;

import com.dravinor.day.Server_PO.Activity.Server_Activity_PO;

import crypto.StringDecoder;

import model.ServerItem;

import java.util.ArrayList;

import util.DisplayUtils;

public final class LoadServerLinksTask implements Runnable {

    public final RetryingJsonCallback owner;

    public LoadServerLinksTask(RetryingJsonCallback l_) {
        this.owner = l_;
    }

    @Override
    public final void run() {
        // Array order is processing order, so it also decides the order in which direct entries
        // join items. contains is called on each entry, so all six fields must be non-null.
        String[] urls = new String[6];
        RetryingJsonCallback listener = this.owner;
        Server_Activity_PO activity = listener.activity;
        urls[0] = activity.videoUrl;
        urls[1] = activity.referer;
        urls[2] = activity.serverId;
        urls[3] = activity.sourceName;
        urls[4] = activity.thumbnail;
        urls[5] = activity.episodeTitle;
        for (String url : urls) {
            if (url.contains(activity.pageHost)) {
                String cleanUrl = url;
                // Three independent rewrites; each applies only when its own check passes, and
                // each later check sees the result of the earlier ones.
                if (!cleanUrl.startsWith(StringDecoder.decode(8836563208474883966L)))
                    cleanUrl = cleanUrl.replace(StringDecoder.decode(8836563182705080190L), StringDecoder.decode(8836563161230243710L));
                if (cleanUrl.contains(StringDecoder.decode(8836563135460439934L)))
                    cleanUrl = cleanUrl.replace(StringDecoder.decode(8836563122575538046L), StringDecoder.decode(8836563109690636158L));
                if (cleanUrl.contains(StringDecoder.decode(8836563105395668862L)))
                    cleanUrl = cleanUrl.replace(StringDecoder.decode(8836563071035930494L), StringDecoder.decode(8836563036676192126L));
                g2.c_2.a_2 requestBuilder = new g2.c_2.a_2<>(cleanUrl);

                // The handler gets the original url, so results are tied to the link as stored on
                // the activity.
                JsonListResultHandler handler = new JsonListResultHandler(activity, url);
                AppUtils.addDecryptedEntry(8836563822655207294L, requestBuilder, StringDecoder.decode(8836563869899847550L), requestBuilder)
                        .c(handler);

            } else if (url.contains(activity.pageTitle)) {
                // each url of this kind is handled only once
                if (!activity.seenUrls.add(url)) {
                    // Skips only this URL; later URLs in the array are still handled.
                    continue;
                }
                // When pageRef contains the decoded value, the link is loaded in the WebView
                // instead of being requested here.
                if (!activity.pageRef.contains(StringDecoder.decode(8836569315918378878L))) {
                    g2.c_2.a_2 requestBuilder = new g2.c_2.a_2<>(url);
                    requestBuilder.f = activity.presetValue;
                    SingleResultHandler handler = new SingleResultHandler(activity, url);
                    (new g2.c_2<>(requestBuilder))
                            .c(handler);


                } else {
                    // These settings and clients are applied again each time a matching link
                    // reaches this branch, just before loadUrl.
                    WebSettings x = activity.webView.getSettings();
                    x.setJavaScriptEnabled(true);
                    x.setDomStorageEnabled(true);
                    x.setAllowUniversalAccessFromFileURLs(false);
                    x.setAllowFileAccessFromFileURLs(false);
                    x.setJavaScriptCanOpenWindowsAutomatically(true);
                    activity.webView.setWebViewClient(new PageLoadClient(activity));
                    activity.webView.setWebChromeClient(new PageChromeClient());
                    activity.webView.loadUrl(url);

                }
            } else if (url.contains(activity.pagePath)) {
                String finalEffectiveUrl = url;
                if (!url.startsWith(StringDecoder.decode(8836562452560639870L))) finalEffectiveUrl = url.replace(StringDecoder.decode(8836562426790836094L), StringDecoder.decode(8836562405315999614L));

                g2.c_2.a_2 requestBuilder = new g2.c_2.a_2<>(finalEffectiveUrl);

                MultiTypeResultHandler handler = new MultiTypeResultHandler(activity, url);
                AppUtils.addDecryptedEntry(8836562933596977022L, requestBuilder, StringDecoder.decode(8836562980841617278L), requestBuilder)
                        .c(handler);

            } else if (url.contains(activity.pageToken)) {

                String serverLabel = StringDecoder.decode(8836564449720432510L);

                LinearLayoutManager linearLayoutManager = DisplayUtils.createLinearLayoutManager(
                        activity.recyclerView, true, 1);

                // Each pageToken link installs a new layout manager and a new ServerAdapter; both
                // wrap the same items list, so entries added earlier stay in the list.
                activity.recyclerView.setLayoutManager(linearLayoutManager);
                ArrayList<ServerItem> items = activity.items;
                ServerAdapter adapter = new ServerAdapter(activity, items);

                activity.recyclerView.setAdapter(adapter);

                String quality = StringDecoder.decode(8836564398180824958L);

                ServerItem itemBuilder = new ServerItem(url, serverLabel, activity.toolbarTitle, activity.serverName, activity.quality, quality);
                items.add(itemBuilder);

                // The progress bar is hidden as soon as one direct entry has been added.
                activity.progressBar.setVisibility(View.GONE);
            } else if (url.contains(activity.pageCookie)) {
                // keep only the last path segment of the url
                String cleanedUrl = StringDecoder.decode(8836562379546195838L) + url.substring(url.lastIndexOf(StringDecoder.decode(8836562160502863742L)) + 1);

                g2.c_2.a_2 requestBuilder = new g2.c_2.a_2<>(cleanedUrl);
                JsonObjectResultHandler handler = new JsonObjectResultHandler(activity, url);
                (new g2.c_2<>(requestBuilder))
                        .b(handler);

            }

        }
    }
}
