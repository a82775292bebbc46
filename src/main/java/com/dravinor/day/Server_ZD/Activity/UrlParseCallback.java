/*
 * Second step of PageCallback's paginating path. From the page fetched at the matched host, it
 * derives the activity's baseUrl and streamId with two patterns. It then posts to baseUrl with the
 * activity's referer and page.url, and the reply goes to ReadyCallback. If the first pattern fails
 * nothing happens; if only the second fails, baseUrl is updated but nothing is sent. Errors are
 * ignored.
 */
package com.dravinor.day.Server_ZD.Activity;

import common.StringUtil;
import crypto.StringDecoder;
import errors.ErrorInfo;
import network.HttpRequest;
import app.network.callback.ResultListener;
import util.MiscUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;

public final class UrlParseCallback implements ResultListener {
    public final PageCallback owner;

    @Override
    public final void onResult(String text) {
        PageCallback page = this.owner;
        Matcher matcher = StringUtil.findMatcher(8836171425853110142L, text);
        if (matcher.find()) {
            try {
                Server_Activity_ZD r = page.owner;
                String prefix = StringDecoder.decode(8836171245464483710L);
                String pageUrl = page.url;
                int loadState = Server_Activity_ZD.loadState;
                // baseUrl is built from the original page URL's host, not this reply's: for host h
                // and capture /p it becomes prefix + "h/p".
                r.baseUrl = prefix + new URL(pageUrl).getHost() + matcher.group(1);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            Matcher matcher1 = StringUtil.findMatcher(8836171206809778046L, text);
            if (matcher1.find()) {
                // streamId is written to the activity before the POST, so later steps read the
                // current value.
                page.owner.streamId = matcher1.group(1);

                Server_Activity_ZD r = this.owner.owner;
                String base_url = r.baseUrl;
                HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(base_url);
                builder.referer = r.referer;
                MiscUtils.post(builder, StringDecoder.decode(8836171077960759166L), page.url, builder).enqueue(new ReadyCallback(this));
            }


        }
    }

    @Override
    public final void onError(ErrorInfo error) {
    }

    public UrlParseCallback(PageCallback owner) {
        super();
        this.owner = owner;
    }
}
