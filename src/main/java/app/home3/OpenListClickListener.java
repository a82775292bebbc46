/*
 * Click handler that HomeCallback binds to the movie tab. It opens List_Activity_MK. Unlike the
 * other two tab handlers, it passes baseUrl rather than pendingSubtitle to u0_2.j, and it also
 * puts baseUrl as a second extra. Values are read at click time.
 */
package app.home3;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import app.anime.info.AppUtils;

import com.dravinor.day.Server_EG.Activity.List_Activity_MK;

import crypto.StringDecoder;

public final class OpenListClickListener implements View.OnClickListener {
    public final HomeCallback owner;

    public OpenListClickListener(HomeCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.owner.activity.getActivity(), List_Activity_MK.class);
        String extraName = StringDecoder.decode(8837056983685035902L);
        u0_2.j(new StringBuilder(), this.owner.activity.baseUrl, 8837056940735362942L, intent, extraName);
        intent.putExtra(AppUtils.putExtraAndGetKey(8837056575663142782L, intent, StringDecoder.decode(8837056601432946558L), 8837056541303404414L), this.owner.activity.baseUrl);
        this.owner.activity.getActivity().startActivity(intent);
    }
}
