/*
 * Opens List_Activity_BA and is bound by ServerCategoryCallback to the series tab text, after
 * serverUrl has been set from a non-empty array. The intent goes to u0_2.j with serverUrl and a
 * decoded name. AppUtils.putExtraAndGetKey returns the key under which serverUrl is then put as an
 * extra.
 */
package app.home8;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;
import app.anime.info.AppUtils;
import com.dravinor.day.Server_BA.Activity.List_Activity_BA;
import crypto.StringDecoder;

public final class OpenListClickListener implements View.OnClickListener {
    public final ServerCategoryCallback parent;

    public OpenListClickListener(ServerCategoryCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        ServerCategoryCallback callback = this.parent;
        Intent intent = new Intent(callback.fragment.getActivity(), List_Activity_BA.class);
        String extraName = StringDecoder.decode(8837179751030224766L);
        u0_2.j(new StringBuilder(), callback.fragment.serverUrl, 8837179708080551806L, intent, extraName);
        String decKey = StringDecoder.decode(8837179626476173182L);
        String key = AppUtils.putExtraAndGetKey(8837179600706369406L, intent, decKey, 8837179562051663742L);
        intent.putExtra(key, callback.fragment.serverUrl);
        // Needs the fragment's activity; getActivity() must not be null when the click happens.
        callback.fragment.getActivity().startActivity(intent);
    }
}
