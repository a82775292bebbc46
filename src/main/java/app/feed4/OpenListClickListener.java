/*
 * Click handler that LoadHomeCallback sets on the "all" label. It starts List_Activity_ZD with one
 * extra built from the fragment's current itemTitle through u0_2.j, and a second extra whose key
 * and value are both decoded constants.
 */
package app.feed4;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_ZD.Activity.List_Activity_ZD;

import crypto.StringDecoder;

public final class OpenListClickListener implements View.OnClickListener {

    public final LoadHomeCallback owner;

    public OpenListClickListener(LoadHomeCallback _this) {
        this.owner = _this;
    }

    @Override
    public final void onClick(View v) {
        final LoadHomeCallback callback = this.owner;
        final Intent intent = new Intent(callback.fragment.getActivity(), List_Activity_ZD.class);
        final String key = StringDecoder.decode(8836124700903896958L);
        u0_2.j(new StringBuilder(), callback.fragment.itemTitle, 8836124657954223998L, intent, key);
        intent.putExtra(StringDecoder.decode(8836124503335401342L), StringDecoder.decode(8836124477565597566L));
        callback.fragment.getActivity().startActivity(intent);
    }
}
