/*
 * Click listener that opens List_Activity_MP from the home fragment's activity. It fills the
 * Intent through u0_2.j and AppUtils.putExtraAndGetKey, using the fragment's current baseUrl and
 * fixed decoded keys.
 */
package app.home.ui2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_MP.Activity.List_Activity_MP;

import app.anime.info.AppUtils;
import crypto.StringDecoder;

public final class OpenAllListClickListener implements View.OnClickListener {
    public final HomeDataCallback callback;

    public OpenAllListClickListener(HomeDataCallback homeDataCallback) {
        this.callback = homeDataCallback;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(callback.fragment.getActivity(), List_Activity_MP.class);
        String key = StringDecoder.decode(8836647278164735870L);
        u0_2.j(new StringBuilder(), callback.fragment.baseUrl, 8836647235215062910L, intent, key);
        String secondPart = StringDecoder.decode(8836647136430815102L);
        // The key returned by putExtraAndGetKey is then used to store baseUrl itself as an extra.
        String subKey = AppUtils.putExtraAndGetKey(8836647110661011326L, intent, secondPart, 8836647080596240254L);
        intent.putExtra(subKey, callback.fragment.baseUrl);
        callback.fragment.getActivity().startActivity(intent);
    }
}
