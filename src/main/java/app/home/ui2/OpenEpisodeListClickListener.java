/*
 * Click listener for the series label that starts List_Activity_MP. It passes the current baseUrl
 * and its own set of numeric and decoded keys through u0_2.j and AppUtils.putExtraAndGetKey.
 */
package app.home.ui2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_MP.Activity.List_Activity_MP;

import app.anime.info.AppUtils;
import crypto.StringDecoder;

public final class OpenEpisodeListClickListener implements View.OnClickListener {
    public final HomeDataCallback callback;

    public OpenEpisodeListClickListener(HomeDataCallback homeDataCallback) {
        this.callback = homeDataCallback;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(callback.fragment.getActivity(), List_Activity_MP.class);
        u0_2.j(new StringBuilder(), callback.fragment.baseUrl, 8836647703366498174L, intent, StringDecoder.decode(8836647746316171134L));
        // baseUrl is stored once more, under the key that putExtraAndGetKey returns, before the
        // activity starts.
        intent.putExtra(AppUtils.putExtraAndGetKey(8836647595992315774L, intent, StringDecoder.decode(8836647621762119550L), 8836647557337610110L), callback.fragment.baseUrl);
        callback.fragment.getActivity().startActivity(intent);
    }
}
