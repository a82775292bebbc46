/*
 * Opens the episode screen for one named episode when its view is clicked, carrying data over from
 * the info screen. The new Intent gets the episode name, a list URL made from the info screen's
 * incoming share URL by one pattern replacement, and the activity's itemHost, stored under a key
 * returned by StringUtils.resolveKey.
 */
package app.fetch;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_ZD.Activity.Episeod_Activity_ZD;
import com.dravinor.day.Server_ZD.Activity.Info_Activity_ZD;

import crypto.StringDecoder;
import imageloading.StringUtils;

public final class EpisodeClickListener implements View.OnClickListener {
    public final Info_Activity_ZD activity;
    public final String episodeName;
    public EpisodeClickListener(Info_Activity_ZD activity, String episodeName) {this.activity = activity; this.episodeName = episodeName;}

    @Override public void onClick(View v) {
        Info_Activity_ZD a = activity;
        Intent i = new Intent(a, Episeod_Activity_ZD.class);
        i.putExtra(StringDecoder.decode(8836194197769713534L), episodeName);
        String listKey = StringDecoder.decode(8836194154820040574L);
        // The info screen must have been launched with this extra. If it is missing,
        // getStringExtra returns null and the replaceFirst call below throws.
        String shareUrl = a.getIntent().getStringExtra(StringDecoder.decode(8836194129050236798L));

        String pattern = StringDecoder.decode(8836194103280433022L);
        // replaceFirst treats the pattern as a regular expression and replaces only the first
        // match. When nothing matches, the share URL is passed on unchanged.
        String episodeListUrl = shareUrl.replaceFirst(pattern, StringDecoder.decode(8836194064625727358L));

        i.putExtra(listKey, episodeListUrl);

        String extraKey = StringDecoder.decode(8836194060330760062L);

        String decoded;
        decoded = StringUtils.resolveKey(8836194034560956286L, a.getIntent(), i, extraKey, 8836194008791152510L);
        i.putExtra(decoded, a.itemHost);
        // Started only after all three extras are in place.
        a.startActivity(i);
    }
}
