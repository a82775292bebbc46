/*
 * Handles the response for the page fetched from url. When useReferer is set, it finds a link to
 * another host and fetches that host's root through HostUrlCallback. Otherwise it extracts baseUrl
 * and token itself and requests baseUrl through VideoListCallback. Both follow-up callbacks hold
 * this object and read activity, url and poster from it. baseUrl and token are written into
 * activity fields, so each later request depends on an earlier step having set them.
 */
package com.dravinor.day.Server_SR.Activity;

import android.util.Log;
import android.view.View;

import app.network.callback.ResultListener;

import app.network2.HttpRequest;

import crypto.StringDecoder;

import errors.ErrorInfo;

import imageloading.StringUtils;

import util.DisplayUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;

public final class PageResponseCallback implements ResultListener {

    public final Server_Activity_SR activity;
    public final String url;
    /**
     * Passed unchanged into the ServerData that VideoListCallback adds.
     */
    public final String poster;

    public PageResponseCallback(Server_Activity_SR server_activity_sr, String str, String str2) {
        this.activity = server_activity_sr;
        this.url = str;
        this.poster = str2;
    }

    @Override
    public final void onSuccess(String source) {
        // Either the page first points to another host, or it already holds the source path and token.
        if (this.activity.useReferer) {
            // Without a match nothing more happens and the progress view stays visible.
            Matcher matcher = StringUtils.findMatcher(8836524025488242558L, source);
            if (matcher.find()) {
                try {
                    HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder(
                            StringDecoder.decode(8836523939588896638L) + new URL(matcher.group(1)).getHost());
                    httpRequestBuilder.referer = this.activity.referer;
                    new HttpRequest(httpRequestBuilder).execute(new HostUrlCallback(this));

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // In this branch a bad URL ends the chain and hides the progress view. The
                    // other branch only prints the error and goes on.
                    this.activity.progressView.setVisibility(View.GONE);
                }
            }
        } else {
            Matcher matcher = StringUtils.findMatcher(8836523900934190974L, source);
            if (matcher.find()) {
                try {
                    // baseUrl is a decoded prefix, the host of this page's url and the captured
                    // path, in that order.
                    this.activity.baseUrl = StringDecoder.decode(8836523720545564542L) + new URL(this.url).getHost() + matcher.group(1);
                } catch (MalformedURLException e) {
                    // On MalformedURLException baseUrl keeps its earlier value, and the token
                    // lookup and request below still run.
                    e.printStackTrace();
                }
                Matcher matcher2 = StringUtils.findMatcher(8836523681890858878L, source);
                if (matcher2.find()) {
                    this.activity.token = matcher2.group(1);
                    Log.d(StringDecoder.decode(8836523441372690302L), matcher2.group(1));

                    String str = this.activity.baseUrl;
                    HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder( str );

                    httpRequestBuilder.referer = this.activity.referer;
                    // Sends the request to the baseUrl just set, with the activity's referer and
                    // this.url. VideoListCallback reads the token stored above.
                    DisplayUtils.newRequestWithKey(8836523407012951934L,
                            httpRequestBuilder,
                            this.url, httpRequestBuilder)
                            .execute(new VideoListCallback(this));
                }
            }
        }
    }

    /**
     * Failures end the chain here and hide the progress view.
     */
    @Override
    public final void onResult(ErrorInfo errorInfo) {
        this.activity.progressView.setVisibility(View.GONE);
    }
}
