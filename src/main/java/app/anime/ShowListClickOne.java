/*
 * Click handler that opens ListActivityJson_PO for one home section. It differs from
 * ShowListClickTwo and ShowListClickThree only in the constants it passes.
 */
package app.anime;

import app.anime.info.AppUtils;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_PO.Activity.ListActivityJson_PO;

import crypto.StringDecoder;

public final class ShowListClickOne implements View.OnClickListener {
    public final ConfigCallback holder;

    public ShowListClickOne(ConfigCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // fragment.getActivity() must be non-null at click time, as it is used for the Intent and to start
        // the activity.
        Intent intent = new Intent(holder.fragment.getActivity(), ListActivityJson_PO.class);
        // This key and fragment.baseUrl, read at click time, go to u0_2.j together with the
        // intent.
        String extraKey = StringDecoder.decode(8836559733846341502L);
        u0_2.j(new StringBuilder(), holder.fragment.baseUrl, 8836559690896668542L, intent, extraKey);
        // The key returned by AppUtils.putExtraAndGetKey is used for selectedTitle, so the value
        // current at click time is sent.
        intent.putExtra(AppUtils.putExtraAndGetKey(8836559579227518846L, intent,
                StringDecoder.decode(8836559604997322622L), 8836559536277845886L),
                holder.fragment.selectedTitle);
        holder.fragment.getActivity().startActivity(intent);
    }
}
