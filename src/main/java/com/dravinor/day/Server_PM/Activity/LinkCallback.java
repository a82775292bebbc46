/*
 * Handles the reply to the request that fetchRedirectLink sends, and picks its path from the
 * activity's redirectEnabled flag. With the flag set, it takes an embedded URL from the page,
 * builds a new address from a decoded base and that URL's host, and hands the reply to
 * RedirectCallback. Without it, it stores requestUrl and pageToken on the activity, requests
 * requestUrl, and hands the reply to ServerLinkCallback. url is the rewritten address that was
 * fetched, and referer is carried through to the final ServerItem.
 */
package com.dravinor.day.Server_PM.Activity;

import crypto.StringDecoder;
import app.network.callback.ResultListener;
import errors.ErrorInfo;
import network.HttpRequest;
import textutil.StringUtils;
import util.DisplayUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;

public class LinkCallback implements ResultListener {
    public final Server_Activity_PM activity;
    public final String url;
    public final String referer;

    public LinkCallback(Server_Activity_PM serverActivity, String url, String referer) {
        this.activity = serverActivity;
        this.url = url;
        this.referer = referer;
    }

    @Override
    public void onResponse(String html) {
        String baseUrl = this.url;
        Server_Activity_PM serverActivity = this.activity;
        // The flag is read when the reply arrives rather than when the request was built, so it
        // holds whatever the most recent fetchRedirectLink call on this activity stored.
        boolean redirectEnabled = serverActivity.redirectEnabled;
        String userAgent = serverActivity.userAgent;

        if (redirectEnabled) {
            Matcher urlMatcher = StringUtils.compileMatcher(8836618987215157118L, html);
            if (urlMatcher.find()) {
                try {
                    String resolvedBase = StringDecoder.decode(8836618901315811198L);
                    String host = new URL(urlMatcher.group(1)).getHost();
                    String fullUrl = resolvedBase + host;

                    HttpRequest.HttpRequestBuilder reqBuilder = new HttpRequest.HttpRequestBuilder<>(fullUrl);
                    reqBuilder.userAgent = userAgent;
                    HttpRequest requestFinal = new HttpRequest<>(reqBuilder);
                    requestFinal.getAsString(new RedirectCallback(this));
                } catch (MalformedURLException e5) {
                    // A malformed match ends the chain here, so the loader is hidden on the UI
                    // thread instead of waiting for a reply.
                    e5.printStackTrace();
                    activity.runOnUiThread(new HideLoaderRunnable(this));
                }
            }
        } else {
            Matcher matcher2 = StringUtils.compileMatcher(8836618862661105534L, html);
            if (matcher2.find()) {
                try {
                    // The host comes from this.url, the address just fetched, and the path part
                    // from group 1 of the match; the result is shared through the activity so
                    // later steps can read it.
                    serverActivity.requestUrl = StringDecoder.decode(8836618682272479102L) + new URL(baseUrl).getHost()
                            + matcher2.group(1);
                } catch (MalformedURLException e3) {
                    // A malformed base address leaves requestUrl unchanged, and the page-token
                    // step below still runs with that value.
                    e3.printStackTrace();
                }

                Matcher finalMatcher = StringUtils.compileMatcher(8836618643617773438L, html);
                if (finalMatcher.find()) {
                    serverActivity.pageToken = finalMatcher.group(1);
                    String resolvedUrl = serverActivity.requestUrl;
                    HttpRequest.HttpRequestBuilder reqBuilder = new HttpRequest.HttpRequestBuilder<>(resolvedUrl);
                    reqBuilder.userAgent = userAgent;
                    // DisplayUtils.withDecodedHeader receives a decoded header id, the builder and
                    // the fetched address as value, and returns the request to send.
                    HttpRequest requestFinal = DisplayUtils.withDecodedHeader(8836618403099604862L, reqBuilder, baseUrl, reqBuilder);
                    requestFinal.getAsString(new ServerLinkCallback(this));
                }
            }
        }
    }

    @Override
    public void onResult(ErrorInfo errorInfo) {
        // Any request error ends the chain, so the loader is hidden through the UI thread.
        Runnable hideLoader = new HideLoaderRunnable(this);
        activity.runOnUiThread(hideLoader);
    }
}
