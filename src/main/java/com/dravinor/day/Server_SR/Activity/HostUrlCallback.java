/*
 * Second step of the referer chain started by PageResponseCallback. From the other host's page it
 * extracts a path and a token, stores baseUrl and token on the activity, and requests baseUrl
 * through SourceUrlCallback, which holds this object. An error hides the progress view.
 */
package com.dravinor.day.Server_SR.Activity;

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

public final class HostUrlCallback implements ResultListener {
    public final PageResponseCallback page;

    public HostUrlCallback(PageResponseCallback pageResponseCallback) {
        this.page = pageResponseCallback;
    }

    @Override
    public final void onSuccess(String source) {

        Matcher matcher = StringUtils.findMatcher(8836524532294383486L, source);
        // Without this match nothing more happens and the progress view stays visible.
        if (matcher.find()) {
            try {
                // The host comes from page.url, the page first fetched, not from the other host
                // just fetched. On MalformedURLException, baseUrl keeps its earlier value and the
                // token step still runs.
                this.page.activity.baseUrl = StringDecoder.decode(8836524351905757054L) + new URL(this.page.url).getHost() + matcher.group(1);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            Matcher matcher2 = StringUtils.findMatcher(8836524313251051390L, source);
            // If no token is found, no request is sent.
            if (matcher2.find()) {
                this.page.activity.token = matcher2.group(1);

                Server_Activity_SR activity = page.activity;
                String baseUrl = activity.baseUrl;
                HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder(baseUrl);
                httpRequestBuilder.referer = activity.referer;
                // The request goes to baseUrl with the activity's referer and page.url.
                // SourceUrlCallback later reads the token stored above.
                DisplayUtils.newRequest(httpRequestBuilder, StringDecoder.decode(8836524184402032510L),
                        page.url, httpRequestBuilder
                ).execute(new SourceUrlCallback(this));
            }
        }


    }

    @Override
    public final void onResult(ErrorInfo errorInfo) {
        this.page.activity.progressView.setVisibility(View.GONE);
    }
}
