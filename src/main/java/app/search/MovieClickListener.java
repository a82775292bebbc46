/*
 * Opens a different list screen from the other two category listeners. It is built from the
 * fragment's baseUrl rather than prefixUrl, and it adds one extra whose key and value are both
 * fixed decoded strings. HomeDataCallback attaches it to the movie label, and the URL is read at
 * click time.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_SR.Activity.List_Activity_SR;
import crypto.StringDecoder;

public final class MovieClickListener implements View.OnClickListener {
    public final HomeDataCallback owner;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.owner.fragment.getActivity(), List_Activity_SR.class);

        // extras
        String prefix = StringDecoder.decode(8836484962760685438L);
        u0_2.j(new StringBuilder(), this.owner.fragment.baseUrl, 8836484919811012478L, intent, prefix);
        intent.putExtra(StringDecoder.decode(8836484833911666558L), StringDecoder.decode(8836484808141862782L));

        // start activity with intent
        this.owner.fragment.getActivity().startActivity(intent);
    }

    public MovieClickListener(HomeDataCallback owner) {
        this.owner = owner;
    }
}
