/*
 * Click handler for a server row that launches Episeod_Activity_KM from the activity owning the
 * EpisodeCountTask, handing over the row's URL and one extra copied from that activity's intent.
 */
package com.dravinor.day.Server_KM.Activity;

import android.content.Intent;
import android.view.View;

import crypto.StringDecoder;
import imageloading.StringUtils;

public final class ServerClickListener implements View.OnClickListener {
    public final Info_Activity_KA.EpisodeCountTask owner;
    public final String url;

    public ServerClickListener(Info_Activity_KA.EpisodeCountTask owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Info_Activity_KA.EpisodeCountTask task = this.owner;
        Intent intent = new Intent(task.outer, Episeod_Activity_KM.class);
        intent.putExtra(StringDecoder.decode(8836749876343502718L), this.url);
        // The key of the second extra comes from StringUtils.decodeKey, and its value is copied
        // from the starting activity's intent, so if that extra is missing, null is forwarded.
        intent.putExtra(StringUtils.decodeKey(8836749807624025982L,
                task.outer.getIntent(), intent, StringDecoder.decode(8836749833393829758L), 8836749781854222206L),
                task.outer.getIntent().getStringExtra(StringDecoder.decode(8836749756084418430L)));
        task.outer.startActivity(intent);
    }
}
