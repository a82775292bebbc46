/*
 * Last listener in the redirect chain, after LinkCallback and RedirectCallback. On a response it
 * draws a fresh random token from the activity, reads the pageToken stored there, and logs a
 * ChapterName event with a decoded name. It does not touch the source list or the progress bar.
 */
package com.dravinor.day.Server_PM.Activity;

import app.script.ChapterName;
import crypto.StringDecoder;
import app.network.callback.ResultListener;
import errors.ErrorInfo;
import textutil.StringUtils;

public class HostTokenCallback implements ResultListener {

    public final RedirectCallback redirectCallback;

    public HostTokenCallback(RedirectCallback redirectCallback) {
        this.redirectCallback = redirectCallback;
    }

    @Override
    public void onResponse(String token) {
        Server_Activity_PM.generateRandomToken(redirectCallback.linkCallback.activity);
        String pageToken = redirectCallback.linkCallback.activity.pageToken;
        long k = System.currentTimeMillis() / 1000L;
        ChapterName event = new ChapterName();
        event.name = StringDecoder.decode(8836619571330709374L);
        StringUtils.logEvent(event);
    }

    @Override
    public void onResult(ErrorInfo errorInfo) {
    }
}
