/*
 * Handles the first page fetched for a server entry in Server_Activity_ZD, taking one of two paths
 * chosen by the activity's paginating flag. When paginating, it finds a URL in the page and
 * requests the root of that URL's host with the activity's referer. UrlParseCallback gets the
 * reply. Otherwise it derives baseUrl and streamId from the page and sends a follow-up request,
 * whose reply goes to ListLoadCallback. When a pattern finds nothing, nothing further is done, and
 * onError does nothing.
 */
package com.dravinor.day.Server_ZD.Activity;

import android.util.Log;
import android.view.View;

import common.StringUtil;
import crypto.StringDecoder;
import errors.ErrorInfo;
import network.HttpRequest;
import app.network.callback.ResultListener;
import util.MiscUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;

public final class PageCallback implements ResultListener {
    public final Server_Activity_ZD owner;
    public final String url;
    public final String title;

    @Override
    public final void onResult(String text) {
        String url = this.url;

        Server_Activity_ZD r = owner;

        if (r.paginating) {
            Matcher matcher = StringUtil.findMatcher(8836170931931871102L, text);

            if (matcher.find()) {

                try {
                    String host = StringDecoder.decode(8836170846032525182L) + new URL(matcher.group(1)).getHost();
                    HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(host);
                    builder.referer = r.referer;
                    HttpRequest request = new HttpRequest<>(builder);
                    request.enqueue(new UrlParseCallback(this));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // A malformed match hides the progress bar here, since no later callback will
                    // run.
                    r.progressBar.setVisibility(View.GONE);
                }
            }
        } else {
            Matcher matcher = StringUtil.findMatcher(8836170807377819518L, text);
            if (matcher.find()) {

                try {
                    // baseUrl is the prefix, the host of this callback's url and the captured
                    // path. If url is malformed, the exception is printed, baseUrl keeps its
                    // previous value and the streamId step still runs.
                    r.baseUrl = StringDecoder.decode(8836170626989193086L) + new URL(url).getHost() + matcher.group(1);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                Matcher matcher2 = StringUtil.findMatcher(8836170588334487422L, text);
                if (matcher2.find()) {
                    // streamId is stored on the activity before the request, because
                    // ListLoadCallback reads it when it builds the stream string.
                    r.streamId = matcher2.group(1);
                    Log.d(StringDecoder.decode(8836170347816318846L), matcher2.group(1));
                    String base_url = r.baseUrl;
                    HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(base_url);
                    builder.referer = r.referer;
                    MiscUtils.get(8836170313456580478L, builder, url, builder).enqueue(new ListLoadCallback(this));
                }
            }

        }


    }

    @Override
    public final void onError(ErrorInfo error) {
    }

    public PageCallback(Server_Activity_ZD owner, String url, String title) {
        super();
        this.owner = owner;
        this.url = url;
        this.title = title;
    }
}
