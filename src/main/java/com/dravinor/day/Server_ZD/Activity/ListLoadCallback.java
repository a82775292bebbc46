/*
 * Final step of the non-paginating PageCallback path. On a result it builds a stream string from
 * the response text, a random token, the activity's streamId and the current Unix time in seconds.
 * It adds a ServerItem with that string to the activity's list behind a new ServerListAdapter2,
 * hides the progress bar and posts a ScriptEvent. On error it only hides the progress bar, posting
 * HideProgressRunnable so the view change runs on the main thread.
 */
package com.dravinor.day.Server_ZD.Activity;

import android.util.Log;
import android.view.View;

import app.adapter.ServerListAdapter2;
import common.StringUtil;
import crypto.StringDecoder;
import errors.ErrorInfo;
import events.ScriptEvent;
import app.model.ServerItem;
import app.network.callback.ResultListener;
import strings.StringBuilders;
import util.MiscUtils;

public final class ListLoadCallback implements ResultListener {

    public final PageCallback owner;

    @Override
    public final void onResult(String text) {

        // The parts are joined in a fixed order: a text "a", token "t" and streamId "9" at time
        // 1000 seconds give "at91000".
        String str = StringBuilders.of(text).append(Server_Activity_ZD.randomToken()).append(
                owner.owner.streamId).append(System.currentTimeMillis() / 1000).toString();
        String string = StringDecoder.decode(8836171043601020798L);
        Server_Activity_ZD r = owner.owner;
        r.recycler.setLayoutManager(MiscUtils.createLayoutManager(r.recycler, true, 1));
        r.adapter = new ServerListAdapter2(r, r.items);
        r.recycler.setAdapter(r.adapter);
        Log.d(StringDecoder.decode(8836170987766445950L), owner.title);
        // The ServerItem is built from the activity's current quality, serverName and baseUrl,
        // with PageCallback's title in the URL slot.
        r.items.add(new ServerItem(str, string, r.quality, r.serverName, r.baseUrl, owner.title, StringDecoder.decode(8836170966291609470L)));
        r.progressBar.setVisibility(View.GONE);

        ScriptEvent event = new ScriptEvent();
        event.name = StringDecoder.decode(8836170961996642174L);
        StringUtil.postEvent(event);

    }


    @Override
    public final void onError(ErrorInfo error) {
        owner.owner.runOnUiThread(new HideProgressRunnable(this));
    }


    public ListLoadCallback(PageCallback owner) {
        super();
        this.owner = owner;
    }
}
