/*
 * Opens the episode screen for one url on click: it builds an intent to Episeod_Activity_CR that
 * carries the url plus a string from the info screen's own launching intent, then starts it from
 * that activity.
 */
package app.anime.info;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_CR.Activity.Episeod_Activity_CR;
import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;

import util.AppUtils;

public final class EpisodeClickListener implements View.OnClickListener {
    public final Info_Activity_CR activity;
    public final String url;

    public EpisodeClickListener(Info_Activity_CR info_Activity_CR, String str) {
        this.activity = info_Activity_CR;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, Episeod_Activity_CR.class);
        intent.putExtra(ie.a_2.a(8837144412039313278L), url);
        String str = ie.a_2.a(8837144369089640318L);
        // AppUtils.copyExtra receives both intents, the key str and two ids, and its return value
        // becomes the key under which the info activity's launching string is put.
        intent.putExtra(AppUtils.copyExtra(8837144343319836542L, activity.getIntent(), intent, str, 8837144317550032766L),
                activity.getIntent().getStringExtra(ie.a_2.a(8837144291780228990L)));
        activity.startActivity(intent);
    }
}
