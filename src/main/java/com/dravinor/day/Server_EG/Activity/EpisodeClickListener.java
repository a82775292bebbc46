/*
 * Opens Episeod_Activity_MK for one episode when the bound view is clicked. The episode's url goes
 * into the new intent under a decoded key. Further values are copied over from the intent that
 * launched the owning activity. The owner MovieInfoTask supplies that activity, which serves as
 * the Intent context, the source of the copied extras and the caller of startActivity.
 */
package com.dravinor.day.Server_EG.Activity;

import android.content.Intent;
import android.view.View;

import crypto.StringDecoder;
import imageloading.StringUtils;

public final class EpisodeClickListener implements View.OnClickListener {
    public final Info_Activity_MK.MovieInfoTask owner;
    public final String url;

    public EpisodeClickListener(Info_Activity_MK.MovieInfoTask owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent(owner.activity, Episeod_Activity_MK.class);
        i.putExtra(StringDecoder.decode(8837106474593187710L), url);
        String k1 = StringDecoder.decode(8837106431643514750L);
        // The key k1 goes into the first putExtraAndGetKey call, and that call's result k2 goes
        // into the second. The second call therefore depends on the first, and the two must stay
        // in this order.
        String k2 = StringUtils.putExtraAndGetKey(8837106405873710974L, owner.activity.getIntent(), i, k1, 8837106380103907198L);
        i.putExtra(StringUtils.putExtraAndGetKey(8837106354334103422L, owner.activity.getIntent(), i, k2, 8837106328564299646L),
                owner.activity.getIntent().getStringExtra(StringDecoder.decode(8837106307089463166L)));
        owner.activity.startActivity(i);
    }
}
