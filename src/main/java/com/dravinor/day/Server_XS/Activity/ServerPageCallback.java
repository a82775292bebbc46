/*
 * Parses the first server page and follows one of two request chains, chosen by the activity's
 * useRedirect flag. Without redirect it pulls a path and an episode id from the page and stores
 * resolvedUrl and episodeId on the activity. It then requests resolvedUrl with the activity's
 * referer and passes the reply to EpisodeListCallback. With redirect it requests a URL built from
 * the host of a link found in the page, and UrlResolveCallback repeats the extraction on that
 * reply. Later callbacks reach the activity and the original url through this object.
 */
package com.dravinor.day.Server_XS.Activity;

import app.network.callback.ResultListener;

import crypto.StringDecoder;

import errors.ErrorInfo;

import imageloading.StringUtils;

import request.HttpRequest;

import util.DisplayUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;

public final class ServerPageCallback implements ResultListener {
    public final Server_Activity_XS server;

    public final String url;

    public ServerPageCallback(Server_Activity_XS serverActivity, String url) {
        this.server = serverActivity;
        this.url = url;
    }

    @Override
    public final void onResponse(String data) {
        String url = this.url;
        Server_Activity_XS serverActivity = this.server;
        String str = serverActivity.referer;
        if (serverActivity.useRedirect) {
            Matcher matcher1 = StringUtils.findMatcher(8836258085408241534L, data);
            // When the pattern finds nothing, no request is made and the progress bar is left as
            // it is.
            if (matcher1.find()) {
                try {
                    StringBuilder sb = new StringBuilder();
                    String decode = StringDecoder.decode(8836257999508895614L);
                    URL url2 = new URL(matcher1.group(1));
                    sb.append(decode);
                    // Only the matched link's host is kept; its path and query are dropped.
                    sb.append(url2.getHost());
                    String sb2 = sb.toString();
                    HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder(sb2);
                    httpRequestBuilder.referer = str;
                    new HttpRequest(httpRequestBuilder).enqueue(new UrlResolveCallback(this));
                } catch (MalformedURLException e2) {
                    e2.printStackTrace();
                    this.server.runOnUiThread(new HideLoadingOnFailRunnable(this));
                }
            }
        } else {
            Matcher matcher12 = StringUtils.findMatcher(8836257960854189950L, data);
            if (matcher12.find()) {
                try {
                    // resolvedUrl is a decoded prefix, then the host of the original page url,
                    // then the captured path; if that url is malformed, resolvedUrl keeps its
                    // earlier value.
                    this.server.resolvedUrl = StringDecoder.decode(8836257780465563518L) + new URL(url).getHost() + matcher12.group(1);
                } catch (MalformedURLException e3) {
                    e3.printStackTrace();
                }

                // The episode id pattern is tried only after the path pattern has matched.
                Matcher matcher13 = StringUtils.findMatcher(8836257741810857854L, data);
                if (matcher13.find()) {
                    // episodeId is stored before the request so EpisodeListCallback can read it
                    // when it builds its link.
                    this.server.episodeId = matcher13.group(1);
                    Server_Activity_XS serverActivity2 = this.server;
                    HttpRequest.HttpRequestBuilder request = new HttpRequest.HttpRequestBuilder(serverActivity2.resolvedUrl);
                    request.referer = str;
                    DisplayUtils.executeRequest(8836257501292689278L, request, url, request).enqueue(new EpisodeListCallback(this));
                }
            }
        }
    }

    /**
     * A network failure of this first request hides the progress bar, as does a malformed
     * matched link.
     */
    @Override
    public final void onError(ErrorInfo error) {
        HideLoadingOnFailRunnable runnable = new HideLoadingOnFailRunnable(this);
        this.server.runOnUiThread(runnable);
    }
}
