/*
 * Click listener for the movie label. It builds the same kind of Intent for List_Activity_MP as
 * the other two label listeners and differs only in the numeric and decoded keys it passes.
 */
package app.home.ui2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_MP.Activity.List_Activity_MP;

import app.anime.info.AppUtils;
import crypto.StringDecoder;

public final class OpenMovieListClickListener implements View.OnClickListener {
    public final HomeDataCallback callback;

    public OpenMovieListClickListener(HomeDataCallback homeDataCallback) {
        this.callback = homeDataCallback;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(callback.fragment.getActivity(), List_Activity_MP.class);
        String param1 = StringDecoder.decode(8836647522977871742L);
        u0_2.j(new StringBuilder(), callback.fragment.baseUrl, 8836647480028198782L, intent, param1);
        String param3 = StringDecoder.decode(8836647372654016382L);
        // Returned key under which baseUrl is put as an extra just before the activity starts.
        String putKey = AppUtils.putExtraAndGetKey(8836647346884212606L, intent, param3, 8836647312524474238L);
        intent.putExtra(putKey, callback.fragment.baseUrl);
        callback.fragment.getActivity().startActivity(intent);
    }
}
