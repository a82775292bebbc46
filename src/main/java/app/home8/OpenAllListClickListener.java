/*
 * Opens List_Activity_BA from the all tab. ServerCategoryCallback binds this listener only after
 * reading a non-empty array, so serverUrl is set by then. The intent goes to u0_2.j together with
 * serverUrl and a decoded name. AppUtils.putExtraAndGetKey then returns a key, under which
 * serverUrl is put as an extra.
 */
package app.home8;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;
import app.anime.info.AppUtils;
import com.dravinor.day.Server_BA.Activity.List_Activity_BA;
import crypto.StringDecoder;

public final class OpenAllListClickListener implements View.OnClickListener {
    public final ServerCategoryCallback parent;

    public OpenAllListClickListener(ServerCategoryCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        ServerCategoryCallback callback = this.parent;
        Intent intent = new Intent(callback.fragment.getActivity(), List_Activity_BA.class);
        String extraName = StringDecoder.decode(8837179312943560574L);
        u0_2.j(new StringBuilder(), callback.fragment.serverUrl, 8837179269993887614L, intent, extraName);
        String decVal = StringDecoder.decode(8837179201274410878L);
        String key = AppUtils.putExtraAndGetKey(8837179175504607102L, intent, decVal, 8837179145439836030L);
        intent.putExtra(key, callback.fragment.serverUrl);
        // Needs the fragment's activity; getActivity() must not be null when the click happens.
        callback.fragment.getActivity().startActivity(intent);
    }
}
