/*
 * Handles the final reply of the redirect chain that UrlResolveCallback starts: a response posts a
 * ChapterName event with a decoded name, and errors are ignored.
 */
package com.dravinor.day.Server_XS.Activity;

import app.network.callback.ResultListener;

import crypto.StringDecoder;

import errors.ErrorInfo;

import imageloading.StringUtils;

import app.script.ChapterName;

public final class RedirectCallback implements ResultListener {
    public final UrlResolveCallback urlCallback;

    public RedirectCallback(UrlResolveCallback callback) {
        this.urlCallback = callback;
    }

    @Override
    public final void onResponse(String response) {
        ServerPageCallback pageCallback = this.urlCallback.pageCallback;
        String str = Server_Activity_XS.getLinkPath() + pageCallback.server.episodeId + (System.currentTimeMillis() / 1000);
        ChapterName chapterName = new ChapterName();
        chapterName.name = StringDecoder.decode(8836258600804317054L);
        // The response text is not read; a response arriving is enough to post the event.
        StringUtils.postEvent(chapterName);
    }

    @Override
    public final void onError(ErrorInfo error) {}
}
