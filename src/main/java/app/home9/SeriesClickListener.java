/*
 * Opens ListActivity_YA when the home screen's series button is tapped. It passes the fragment's
 * category, a decoded key, a further id and the intent to u0_2.j, and adds one more decoded extra.
 * The category is read through the owner at click time, so it reflects the latest value
 * HomeRequestCallback stored.
 */
package app.home9;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_YA.Activity.ListActivity_YA;

import crypto.StringDecoder;

public final class SeriesClickListener implements View.OnClickListener {
    public SeriesClickListener(HomeRequestCallback owner) {
        this.owner = owner;
    }

    /**
     * Gives access to the home fragment, whose activity and category are read on each click.
     */
    public final HomeRequestCallback owner;

    @Override
    public final void onClick(View view) {
        // Starting ListActivity for series content
        Intent intent = new Intent(owner.fragment.getActivity(), ListActivity_YA.class);
        String key = StringDecoder.decode(8836200399702488958L);
        u0_2.j(new StringBuilder(), owner.fragment.category, 8836200356752815998L, intent, key);
        intent.putExtra(StringDecoder.decode(8836200288033339262L), StringDecoder.decode(8836200262263535486L));
        owner.fragment.getActivity().startActivity(intent);
    }
}
