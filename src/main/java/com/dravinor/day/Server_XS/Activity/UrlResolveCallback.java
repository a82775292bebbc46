/*
 * Handles the reply to the redirect request that ServerPageCallback sends. It runs the same
 * two-pattern extraction as the non-redirect path and stores resolvedUrl and episodeId on the
 * activity. It then requests resolvedUrl with the activity's referer and passes the reply to
 * RedirectCallback.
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

public final class UrlResolveCallback implements ResultListener {
    public final ServerPageCallback pageCallback;

    public UrlResolveCallback(ServerPageCallback pageCallback) {
        this.pageCallback = pageCallback;
    }

    @Override
    public final void onResponse(String html) {
        ServerPageCallback callback = this.pageCallback;
        Matcher matcher = StringUtils.findMatcher(8836258570739545982L, html);
        if (matcher.find()) {
            try {
                Server_Activity_XS serverActivity = callback.server;
                // The host comes from the original page url, not from the redirect target that
                // produced this reply.
                URL url = new URL(callback.url);
                serverActivity.resolvedUrl = StringDecoder.decode(8836258390350919550L) + url.getHost() + matcher.group(1);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            // If the url above was malformed, the request below still runs with whatever
            // resolvedUrl held before.
            Matcher matcher2 = StringUtils.findMatcher(8836258351696213886L, html);
            if (matcher2.find()) {
                // episodeId is set before the request so RedirectCallback can read it.
                callback.server.episodeId = matcher2.group(1);
                Server_Activity_XS serverActivity = callback.server;
                HttpRequest.HttpRequestBuilder request = new HttpRequest.HttpRequestBuilder(serverActivity.resolvedUrl);
                request.referer = serverActivity.referer;
                DisplayUtils.executeRequestAt(request, StringDecoder.decode(8836258222847195006L), callback.url, request).enqueue(new RedirectCallback(this));
            }
        }
    }

    @Override
    public final void onError(ErrorInfo error) {}
}
