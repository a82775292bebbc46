/*
 * Opens ListActivityJson_HO when the series label is tapped. HomeLoadCallback sets one on
 * seriesLabel for each entry it parses. The intent is built when clicked, from the fragment's
 * current categoryPath and baseUrl plus this class's own decoded constants, so later changes to
 * those fields are picked up.
 */
package app.feed;

import app.anime.info.AppUtils;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_HO.Activity.ListActivityJson_HO;

import strings.StringDecoder;

public final class SeriesClickListener implements View.OnClickListener {
    public final HomeLoadCallback owner;

    public SeriesClickListener(HomeLoadCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void onClick(View view) {
        HomeLoadCallback callback = this.owner;
        Intent intent = new Intent(callback.fragment.getActivity(), ListActivityJson_HO.class);
        String extraKey = StringDecoder.decode(8836763856462051198L);
        // categoryPath, the intent and extraKey go to the helper together, so any extra it writes
        // uses the path read at click time.
        u0_2.j(new StringBuilder(), this.owner.fragment.categoryPath, 8836763813512378238L, intent, extraKey);
        Intent intentVar = intent;
        String extraValue = StringDecoder.decode(8836763740497934206L);
        // The returned string is the key under which baseUrl is put on the intent next.
        String key = AppUtils.putExtraAndGetKey(8836763714728130430L, intentVar, extraValue, 8836763676073424766L);
        intent.putExtra(key, this.owner.fragment.baseUrl);
        callback.fragment.getActivity().startActivity(intent);
    }
}
