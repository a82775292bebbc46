/*
 * Opens ListActivity_YA when the home screen's all button is tapped. It passes the fragment's
 * category, a decoded key, a further id and the intent to u0_2.j, and adds one more decoded extra.
 * The category is read from the owner's fragment at click time, so the latest value written by
 * HomeRequestCallback is used.
 */
package app.home9;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_YA.Activity.ListActivity_YA;

import crypto.StringDecoder;

public final class AllClickListener implements View.OnClickListener {
    public AllClickListener(HomeRequestCallback owner) {
        this.owner = owner;
    }

    /**
     * The fragment is reached only through this owner, whose fragment field is final.
     */
    public final HomeRequestCallback owner;

    @Override
    public final void onClick(View view) {
        // Starting ListActivity for all content
        Intent intent = new Intent(owner.fragment.getActivity(), ListActivity_YA.class);
        String key = StringDecoder.decode(8836200004565497726L);
        u0_2.j(new StringBuilder(), owner.fragment.category, 8836199961615824766L, intent, key);
        intent.putExtra(StringDecoder.decode(8836199854241642366L), StringDecoder.decode(8836199828471838590L));
        owner.fragment.getActivity().startActivity(intent);
    }
}
