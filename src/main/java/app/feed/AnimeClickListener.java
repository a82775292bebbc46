/*
 * Opens ListActivityJson_HO when the "all" label is tapped. HomeLoadCallback creates one for each
 * JSON entry and sets it on allLabel. Each click reads the fragment's categoryPath and baseUrl at
 * that moment, so it uses whatever values the last parsed entry left.
 */
package app.feed;

import app.anime.info.AppUtils;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_HO.Activity.ListActivityJson_HO;

import strings.StringDecoder;

public final class AnimeClickListener implements View.OnClickListener {
    public final HomeLoadCallback owner;

    public AnimeClickListener(HomeLoadCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void onClick(View view) {
        HomeLoadCallback callback = this.owner;
        Intent intent = new Intent(callback.fragment.getActivity(), ListActivityJson_HO.class);
        String extraKey = StringDecoder.decode(8836763353950877566L);
        // The helper gets categoryPath, the intent and extraKey. Any extra it adds is therefore
        // built from the path as it stands at click time, not when the listener was made.
        u0_2.j(new StringBuilder(), this.owner.fragment.categoryPath, 8836763311001204606L, intent, extraKey);
        Intent intentVar = intent;
        String extraValue = StringDecoder.decode(8836763160677349246L);
        // The returned string is the key under which the next line stores baseUrl on the same
        // intent.
        String key = AppUtils.putExtraAndGetKey(8836763134907545470L, intentVar, extraValue, 8836763100547807102L);
        intent.putExtra(key, this.owner.fragment.baseUrl);
        callback.fragment.getActivity().startActivity(intent);
    }
}
