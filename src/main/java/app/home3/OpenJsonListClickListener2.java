/*
 * Click handler that HomeCallback binds to the all tab. It opens ListActivityJson_MK the same way
 * as the series tab handler: pendingSubtitle goes to u0_2.j and baseUrl is put as an extra. Only
 * the constants passed differ, and the fields are read at click time.
 */
package app.home3;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import app.anime.info.AppUtils;

import com.dravinor.day.Server_EG.Activity.ListActivityJson_MK;

import crypto.StringDecoder;

public final class OpenJsonListClickListener2 implements View.OnClickListener {
    public final HomeCallback owner;

    public OpenJsonListClickListener2(HomeCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.owner.activity.getActivity(), ListActivityJson_MK.class);
        String extraName = StringDecoder.decode(8837056506943666046L);
        u0_2.j(new StringBuilder(), this.owner.activity.pendingSubtitle, 8837056463993993086L, intent, extraName);
        intent.putExtra(AppUtils.putExtraAndGetKey(8837056283605366654L, intent, StringDecoder.decode(8837056309375170430L), 8837056249245628286L), this.owner.activity.baseUrl);
        this.owner.activity.getActivity().startActivity(intent);
    }
}
