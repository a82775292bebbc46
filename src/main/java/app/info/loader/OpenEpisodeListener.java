/*
 * Click handler that starts Episeod_Activity_HO. It passes the merged URL built by InfoLoadTask,
 * plus one string extra carried over from the info activity's own launching intent.
 */
package app.info.loader;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_HO.Activity.Episeod_Activity_HO;
import com.dravinor.day.Server_HO.Activity.Info_Activity_HO;

import crypto.StringDecoder;

import imageloading.StringUtils;

public final class OpenEpisodeListener implements View.OnClickListener {

    public final Info_Activity_HO activity;
    public final String url;

    public OpenEpisodeListener(Info_Activity_HO activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, Episeod_Activity_HO.class);
        intent.putExtra(StringDecoder.decode(8836772437806708606L), this.url);
        // The key is whatever StringUtils.copyExtra returns after being given both intents. The
        // value is the current intent's string extra under a separate decoded key.
        intent.putExtra(StringUtils.copyExtra(8836772369087231870L, this.activity.getIntent(), intent, StringDecoder.decode(8836772394857035646L), 8836772343317428094L), this.activity.getIntent().getStringExtra(StringDecoder.decode(8836772317547624318L)));
        this.activity.startActivity(intent);
    }
}
