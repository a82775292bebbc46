package com.dravinor.day.Server_SR.Activity;

import android.util.Log;
import android.view.View;

import app.network.callback.ResultListener;

import app.script.ChapterName;

import crypto.StringDecoder;

import errors.ErrorInfo;

import imageloading.StringUtils;

/**
 * Final step of the host chain. On success it only logs and posts a ChapterName event, and an
 * error hides the progress view.
 */
public final class SourceUrlCallback implements ResultListener {
    public final HostUrlCallback host;

    public SourceUrlCallback(HostUrlCallback hostUrlCallback) {
        this.host = hostUrlCallback;
    }

    @Override
    public final void onSuccess(String source) {

        // Random token, then page token, then Unix seconds (1700000000123 ms gives 1700000000).
        // The result is never used here.
        final String string = Server_Activity_SR.randomToken(this.host.page.activity) + this.host.page.activity.token + (System.currentTimeMillis() / 1000);
        Log.d(StringDecoder.decode(8836524605308827518L), StringDecoder.decode(8836524583833991038L));
        ChapterName chapterName = new ChapterName();
        chapterName.name = StringDecoder.decode(8836524562359154558L);
        StringUtils.postEvent(chapterName);
    }

    @Override
    public final void onResult(ErrorInfo errorInfo) {
        this.host.page.activity.progressView.setVisibility(View.GONE);
    }
}
