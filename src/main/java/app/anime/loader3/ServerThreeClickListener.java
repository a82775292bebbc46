/*
 * Click handler that SourceJsonCallback attaches to fragment.allTab. It builds an Intent for
 * List_Activity_XS and hands it, with fragment.query, a decoded key and a numeric constant, to
 * u0_2.j. It then adds a decoded extra and starts the activity.
 */
package app.anime.loader3;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_XS.Activity.List_Activity_XS;

import crypto.StringDecoder;

public final class ServerThreeClickListener implements View.OnClickListener{

    public final SourceJsonCallback owner;

    public ServerThreeClickListener(SourceJsonCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent allIntent = new Intent(owner.fragment.getActivity(), List_Activity_XS.class);
        String allKey = StringDecoder.decode(8836215990433773438L);
        // fragment.query is read when the tab is clicked, so it holds the value SourceJsonCallback
        // stored last.
        u0_2.j(new StringBuilder(), owner.fragment.query, 8836215947484100478L, allIntent, allKey);
        allIntent.putExtra(StringDecoder.decode(8836215926009263998L), StringDecoder.decode(8836215900239460222L));
        owner.fragment.getActivity().startActivity(allIntent);
    }

}
