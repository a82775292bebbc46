/*
 * Last step of ServerCallback's alternate path, handling the reply to the request PageLinkCallback
 * sends. On success it posts a ChapterName event with a decoded name. On error it hides the
 * progress bar through the ServerCallback two levels up.
 */
package com.dravinor.day.Server_MA.Activity;

import app.network.callback.ResultListener;
import crypto.StringDecoder;
import errors.ErrorInfo;
import imageloading.StringUtils;
import app.script.ChapterName;

public final class FinalLinkCallback implements ResultListener {

    public final PageLinkCallback owner;

    public FinalLinkCallback(PageLinkCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(ErrorInfo error) {
        // As in ServerCallback, an error hides the progress bar, posted to the main thread.
        owner.owner.activity.runOnUiThread(new HideProgressRunnable(owner.owner));
    }

    @Override
    public final void onSuccess(String response) {

        String itemUrl = Server_Activity_MA.randomString(owner.owner.activity);
        String pageKey = owner.owner.activity.pageKey;
        long currentTimeSeconds = System.currentTimeMillis() / 1000L;

        // Unlike AdapterCallback, this success path adds no item to the list and leaves the
        // progress bar as it is.
        ChapterName event = new ChapterName();
        event.name = StringDecoder.decode(8836710495788365694L);
        StringUtils.postEvent(event);

    }
}
