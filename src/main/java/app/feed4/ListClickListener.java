/*
 * Click handler that LoadHomeCallback sets on the movie label. It starts List_Activity_ZD with one
 * extra built from the fragment's current itemTitle through u0_2.j, and a second extra whose key
 * and value are both decoded constants.
 */
package app.feed4;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_ZD.Activity.List_Activity_ZD;

import crypto.StringDecoder;

public final class ListClickListener implements View.OnClickListener {

    public final LoadHomeCallback owner;

    public ListClickListener(LoadHomeCallback _this) {
        this.owner = _this;
    }

    @Override
    public final void onClick(View v) {
        final LoadHomeCallback callback = this.owner;
        final Intent intent = new Intent(callback.fragment.getActivity(), List_Activity_ZD.class);
        final String key = StringDecoder.decode(8836124954306967422L);
        u0_2.j(new StringBuilder(), callback.fragment.itemTitle, 8836124911357294462L, intent, key);
        intent.putExtra(StringDecoder.decode(8836124761033439102L), StringDecoder.decode(8836124735263635326L));
        callback.fragment.getActivity().startActivity(intent);
    }
}
