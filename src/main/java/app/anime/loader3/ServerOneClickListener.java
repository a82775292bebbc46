/*
 * Click handler that SourceJsonCallback attaches to fragment.seriesTab. It builds an Intent for
 * List_Activity_XS and passes it, with fragment.query, a decoded key and a numeric constant, to
 * u0_2.j. It then adds one more decoded extra and starts the activity.
 */
package app.anime.loader3;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_XS.Activity.List_Activity_XS;

import crypto.StringDecoder;

public final class ServerOneClickListener implements View.OnClickListener{

    public final SourceJsonCallback owner;

    public ServerOneClickListener(SourceJsonCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent seriesIntent = new Intent(owner.fragment.getActivity(), List_Activity_XS.class);
        String seriesKey = StringDecoder.decode(8836216359800960894L);
        // fragment.query is read at click time, not when the listener was attached.
        u0_2.j(new StringBuilder(), owner.fragment.query, 8836216316851287934L, seriesIntent, seriesKey);
        seriesIntent.putExtra(StringDecoder.decode(8836216239541876606L), StringDecoder.decode(8836216213772072830L));
        owner.fragment.getActivity().startActivity(seriesIntent);
    }

}
