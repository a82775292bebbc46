/*
 * Second step of ServerCallback's alternate path. It matches a path in the fetched page and builds
 * activity.pageUrl from a decoded prefix, the host of the original server URL and that path. It
 * then matches a key into activity.pageKey and requests pageUrl with the activity's user agent and
 * the server URL, letting FinalLinkCallback handle the reply. If either pattern fails to match,
 * nothing more happens.
 */
package com.dravinor.day.Server_MA.Activity;

import util.DisplayUtils;
import crypto.StringDecoder;
import imageloading.StringUtils;
import app.network2.HttpRequest;
import app.network.callback.ResultListener;
import errors.ErrorInfo;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;

public final class PageLinkCallback implements ResultListener {

    public final ServerCallback owner;

    public PageLinkCallback(ServerCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(ErrorInfo error) {
        // As in ServerCallback, an error hides the progress bar, posted to the main thread.
        owner.activity.runOnUiThread(new HideProgressRunnable(owner));
    }

    @Override
    public final void onSuccess(String response) {

        ServerCallback self = owner;

        Matcher elementMatcher = StringUtils.findMatcher(8836710465723594622L, response);

        if (elementMatcher.find()) {

            try {
                // If the server URL is malformed, the trace is printed and pageUrl keeps its
                // earlier value, which is still used below.
                owner.activity.pageUrl = StringDecoder.decode(8836710285334968190L)
                        + new URL(self.url).getHost()
                        + elementMatcher.group(1);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            Matcher pageKeyMatcher = StringUtils.findMatcher(8836710246680262526L, response);

            if (pageKeyMatcher.find()) {
                String thumbnailElement = pageKeyMatcher.group(1);
                // pageKey is shared on the activity and read again when FinalLinkCallback's reply
                // arrives, so another server's reply in between can change it.
                owner.activity.pageKey = thumbnailElement;

                ResultListener listener = new FinalLinkCallback(this);

                String pageUrl = owner.activity.pageUrl;
                HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(pageUrl);

                builder.userAgent = owner.activity.userAgent;

                DisplayUtils.buildRequest(builder, StringDecoder.decode(8836710117831243646L), self.url, builder).execute(listener);
            }
        }
    }
}
