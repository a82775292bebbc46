/*
 * Click handler for an episode row that opens Episeod_Activity_KM from the activity owning the
 * StoryLoadTask, passing the row's URL and one extra copied from that activity's own intent.
 */
package com.dravinor.day.Server_KM.Activity;

import android.content.Intent;
import android.view.View;

import crypto.StringDecoder;
import imageloading.StringUtils;

public final class EpisodeClickListener implements View.OnClickListener {
    public final Info_Activity_KA.StoryLoadTask owner;
    public final String url;

    public EpisodeClickListener(Info_Activity_KA.StoryLoadTask owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Info_Activity_KA.StoryLoadTask task = this.owner;
        Intent intent = new Intent(task.outer, Episeod_Activity_KM.class);
        intent.putExtra(StringDecoder.decode(8836750602192975742L), this.url);
        // The second extra's key is whatever StringUtils.decodeKey returns, and its value is read
        // from the launching activity's intent, so a missing extra there is passed on as null.
        intent.putExtra(StringUtils.decodeKey(8836750533473499006L,
                task.outer.getIntent(), intent, StringDecoder.decode(8836750559243302782L), 8836750507703695230L),
                task.outer.getIntent().getStringExtra(StringDecoder.decode(8836750481933891454L)));
        task.outer.startActivity(intent);
    }
}
