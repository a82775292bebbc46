/*
 * Click handler that HomeCallback binds to the series tab. It opens ListActivityJson_MK, passing
 * pendingSubtitle and the intent to u0_2.j, and puts baseUrl as an extra under the key returned by
 * AppUtils.putExtraAndGetKey. Both fields are read at click time, so they hold whatever
 * HomeCallback wrote last.
 */
package app.home3;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import app.anime.info.AppUtils;

import com.dravinor.day.Server_EG.Activity.ListActivityJson_MK;

import crypto.StringDecoder;

public final class OpenJsonListClickListener implements View.OnClickListener {
    public final HomeCallback owner;

    public OpenJsonListClickListener(HomeCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.owner.activity.getActivity(), ListActivityJson_MK.class);
        String extraName = StringDecoder.decode(8837057275742812030L);
        u0_2.j(new StringBuilder(), this.owner.activity.pendingSubtitle, 8837057232793139070L, intent, extraName);
        intent.putExtra(AppUtils.putExtraAndGetKey(8837057052404512638L, intent, StringDecoder.decode(8837057078174316414L), 8837057018044774270L), this.owner.activity.baseUrl);
        this.owner.activity.getActivity().startActivity(intent);
    }
}
