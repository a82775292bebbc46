/*
 * Click handler that LoadHomeCallback sets on the series label. It starts ListActivityJson_ZD with
 * extras built from the home fragment's itemUrl and itemTitle, read at tap time. The extras are
 * added through u0_2.j and IntentExtras.putExtraAndGetKey with decoded keys. getActivity() is
 * called twice, so the fragment has to be attached when the label is tapped.
 */
package app.feed4;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_ZD.Activity.ListActivityJson_ZD;

import crypto.StringDecoder;
import intents.IntentExtras;

public final class JsonListClickListener implements View.OnClickListener {

    public final LoadHomeCallback owner;

    public JsonListClickListener(LoadHomeCallback _this) {
        this.owner = _this;
    }

    @Override
    public final void onClick(View v) {
        final LoadHomeCallback callback = this.owner;
        final Intent intent = new Intent(callback.fragment.getActivity(), ListActivityJson_ZD.class);
        final String key = StringDecoder.decode(8836125169055332222L);
        u0_2.j(new StringBuilder(), callback.fragment.itemUrl, 8836125126105659262L, intent, key);
        intent.putExtra(IntentExtras.putExtraAndGetKey(8836125018731476862L, intent, StringDecoder.decode(8836125044501280638L), 8836124980076771198L),
                callback.fragment.itemTitle);
        callback.fragment.getActivity().startActivity(intent);
    }
}
