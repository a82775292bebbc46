/*
 * Click handler that SourceJsonCallback attaches to fragment.movieTab. It builds an Intent for
 * List_Activity_XS and hands it, with fragment.query, a decoded key and a numeric constant, to
 * u0_2.j. It then adds a decoded extra and starts the activity.
 */
package app.anime.loader3;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_XS.Activity.List_Activity_XS;

import crypto.StringDecoder;

public final class ServerTwoClickListener implements View.OnClickListener{

    public final SourceJsonCallback owner;

    public ServerTwoClickListener(SourceJsonCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent movieIntent = new Intent(owner.fragment.getActivity(), List_Activity_XS.class);
        String movieKey = StringDecoder.decode(8836216175117367166L);
        // fragment.query is read when the tab is clicked, so it holds the value SourceJsonCallback
        // stored last.
        u0_2.j(new StringBuilder(), owner.fragment.query, 8836216132167694206L, movieIntent, movieKey);
        movieIntent.putExtra(StringDecoder.decode(8836216050563315582L), StringDecoder.decode(8836216024793511806L));
        owner.fragment.getActivity().startActivity(movieIntent);
    }

}
