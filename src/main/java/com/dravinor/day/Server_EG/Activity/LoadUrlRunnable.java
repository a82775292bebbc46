/*
 * Runs for a url seen by the server WebView client. It starts a separate fetch only when the url
 * contains the activity's scanMarker and has not been handled before. The referer comes from the
 * WebView's current url through the activity's baseUrl method. The request and an HtmlScanCallback
 * holding the activity and that referer are handed to the client.
 */
package com.dravinor.day.Server_EG.Activity;

import android.webkit.WebView;

import app.scrape.HtmlScanCallback;
import cg.u_2;
import cg.w_2;
import crypto.StringDecoder;

public final class LoadUrlRunnable implements Runnable {
    public final Server_Activity_MK.ServerWebClient owner;
    public final WebView view;
    public final String url;
    public LoadUrlRunnable(WebView v, Server_Activity_MK.ServerWebClient o, String u) { this.owner = o; this.view = v; this.url = u; }

    @Override
    public final void run() {
        // With a null view, prevUrl is null and that null is what baseUrl receives.
        String prevUrl = view == null ? null : view.getUrl();
        Server_Activity_MK a = owner.activity;
        if (!url.contains(a.scanMarker)) return;
        // When seenUrls.add returns false, the url was already recorded, so repeat urls return
        // here without a second fetch.
        if (!a.seenUrls.add(url)) return;
        System.out.println(StringDecoder.decode(8837073665338013566L) + url);
        String referer = a.baseUrl(prevUrl);
        u_2 client = new u_2();
        w_2.a_2 builder = new w_2.a_2();
        builder.a(StringDecoder.decode(8837073613798406014L), referer);
        builder.a(StringDecoder.decode(8837073579438667646L), StringDecoder.decode(8837073532194027390L));
        builder.e(url);
        client.b(builder.b()).f(new HtmlScanCallback(a, referer));
    }
}
