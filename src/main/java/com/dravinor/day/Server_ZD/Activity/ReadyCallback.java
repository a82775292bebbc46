/*
 * Last step of the paginating path that starts in PageCallback and passes through
 * UrlParseCallback. On a result it calls Server_Activity_ZD.randomToken, reads the activity's
 * streamId and the time, logs, and posts a ScriptEvent. Errors are ignored.
 */
package com.dravinor.day.Server_ZD.Activity;

import android.util.Log;

import common.StringUtil;
import crypto.StringDecoder;
import errors.ErrorInfo;
import events.ScriptEvent;
import app.network.callback.ResultListener;

public final class ReadyCallback implements ResultListener {

    public final UrlParseCallback owner;

    @Override
    public final void onResult(final String text) {

        Server_Activity_ZD.randomToken();

        final String sid = owner.owner.owner.streamId;
        final long time = System.currentTimeMillis() / 1000;
        Log.d(StringDecoder.decode(8836171498867554174L), StringDecoder.decode(8836171477392717694L));

        ScriptEvent event = new ScriptEvent();
        event.name = StringDecoder.decode(8836171455917881214L);
        StringUtil.postEvent(event);

    }

    @Override
    public final void onError(ErrorInfo error) {
    }

    public ReadyCallback(UrlParseCallback owner) {
        super();
        this.owner = owner;
    }
}
