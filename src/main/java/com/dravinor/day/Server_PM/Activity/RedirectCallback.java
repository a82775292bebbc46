/*
 * Second step of the redirect chain, which LinkCallback starts when redirectEnabled is set. It
 * pulls a path and a page token out of the reply and stores them on the activity as requestUrl and
 * pageToken. It then requests requestUrl with the activity's user agent and a decoded header
 * carrying the address LinkCallback fetched, and passes the reply to HostTokenCallback.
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

public class RedirectCallback implements ResultListener {

    public final LinkCallback linkCallback;

    public RedirectCallback(LinkCallback linkCallback) {
        this.linkCallback = linkCallback;
    }

    @Override
    public void onResponse(String response) {
        Matcher matcher = StringUtils.compileMatcher(8836619541265938302L, response);
        if (matcher.find()) {
            try {
                Server_Activity_PM owner = linkCallback.activity;
                String baseUrl = StringDecoder.decode(8836619360877311870L);
                String targetUrl = linkCallback.url;
                // The host is taken from linkCallback.url, the address LinkCallback fetched, not
                // from this reply; group 1 supplies the path.
                owner.requestUrl = baseUrl + new URL(targetUrl).getHost() + matcher.group(1);
            } catch (MalformedURLException e2) {
                // A malformed address keeps the previous requestUrl, and the token match below
                // still runs.
                e2.printStackTrace();
            }

            Matcher epMatcher = StringUtils.compileMatcher(8836619322222606206L, response);
            // Both matches must succeed for the next request to go out; without the token match
            // the chain stops here.
            if (epMatcher.find()) {
                linkCallback.activity.pageToken = epMatcher.group(1);
                Server_Activity_PM owner = linkCallback.activity;
                String url = owner.requestUrl;
                HttpRequest.HttpRequestBuilder reqBuilder = new HttpRequest.HttpRequestBuilder<>(url);
                reqBuilder.userAgent = owner.userAgent;
                String header1 = StringDecoder.decode(8836619193373587326L);
                String episodeUrl = linkCallback.url;
                HttpRequest finalRequest = DisplayUtils.withHeader(reqBuilder, header1, episodeUrl, reqBuilder);
                finalRequest.getAsString(new HostTokenCallback(this));
            }
        }
    }

    @Override
    public void onResult(ErrorInfo errorInfo) {
    }
}
