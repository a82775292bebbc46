/*
 * Opens List_Activity_BA and is bound by ServerCategoryCallback to the movie tab text, not the
 * series one, after serverUrl has been set. The intent goes to u0_2.j with serverUrl and a decoded
 * name. AppUtils.putExtraAndGetKey returns the key under which serverUrl is then added as an
 * extra.
 */
package app.home8;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;
import app.anime.info.AppUtils;
import com.dravinor.day.Server_BA.Activity.List_Activity_BA;
import crypto.StringDecoder;

public final class OpenSeriesListClickListener implements View.OnClickListener {
    public final ServerCategoryCallback parent;

    public OpenSeriesListClickListener(ServerCategoryCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        ServerCategoryCallback callback = this.parent;
        Intent intent = new Intent(callback.fragment.getActivity(), List_Activity_BA.class);
        String extraName = StringDecoder.decode(8837179527691925374L);
        u0_2.j(new StringBuilder(), callback.fragment.serverUrl, 8837179484742252414L, intent, extraName);
        String decVal = StringDecoder.decode(8837179407432841086L);
        String key = AppUtils.putExtraAndGetKey(8837179381663037310L, intent, decVal, 8837179347303298942L);
        intent.putExtra(key, callback.fragment.serverUrl);
        // Needs the fragment's activity; getActivity() must not be null when the click happens.
        callback.fragment.getActivity().startActivity(intent);
    }
}
