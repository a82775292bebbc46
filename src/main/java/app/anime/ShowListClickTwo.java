/*
 * Click handler that opens ListActivityJson_PO for one home section. It differs from
 * ShowListClickOne and ShowListClickThree only in the constants it passes.
 */
package app.anime;

import app.anime.info.AppUtils;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_PO.Activity.ListActivityJson_PO;

import crypto.StringDecoder;

public final class ShowListClickTwo implements View.OnClickListener {
    public final ConfigCallback holder;

    public ShowListClickTwo(ConfigCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // fragment.getActivity() must be non-null at click time, because it both builds the Intent and
        // starts the activity.
        Intent intent = new Intent(holder.fragment.getActivity(), ListActivityJson_PO.class);
        // This key and fragment.baseUrl, read at click time, go to u0_2.j together with the
        // intent.
        String extraKey = StringDecoder.decode(8836559501918107518L);
        u0_2.j(new StringBuilder(), holder.fragment.baseUrl, 8836559458968434558L, intent, extraKey);
        // The key returned by AppUtils.putExtraAndGetKey is used for selectedTitle, so the value
        // current at click time is sent.
        intent.putExtra(AppUtils.putExtraAndGetKey(8836559269989873534L, intent,
                StringDecoder.decode(8836559295759677310L), 8836559235630135166L),
                holder.fragment.selectedTitle);
        holder.fragment.getActivity().startActivity(intent);
    }
}
