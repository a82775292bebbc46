/*
 * Opens ListActivityJson_HD when the movie text is tapped, building the intent from fixed values
 * and the fragment's serverUrl. HomeConfigCallback attaches it after storing serverUrl. The URL is
 * read at click time, so a tap uses the latest stored value.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_HD.Activity.ListActivityJson_HD;

import crypto.StringDecoder;

public final class MovieClickListener implements View.OnClickListener {
    public final HomeConfigCallback parent;

    public MovieClickListener(HomeConfigCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(parent.fragment.getActivity(), ListActivityJson_HD.class);
        String string = StringDecoder.decode(8836779838035359614L);
        // u0_2.j gets a fresh builder, the current serverUrl, a numeric id, the intent and the
        // string from the line above.
        u0_2.j(new StringBuilder(), parent.fragment.serverUrl, 8836779795085686654L, intent, string);
        intent.putExtra(StringDecoder.decode(8836779679121569662L), StringDecoder.decode(8836779653351765886L));
        parent.fragment.getActivity().startActivity(intent);
    }
}
