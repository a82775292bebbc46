/*
 * Click handler that HomeCategoriesCallback sets on allLabel. A click starts List_Activity_WA with
 * an intent passed to u0_2.j together with currentTitle (read at click time), a constant and a
 * decoded key. One more decoded extra is then added before the activity starts.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_UP.Activity.List_Activity_WA;

import crypto.StringDecoder;

public final class OpenAnimeListener implements View.OnClickListener {
    public final HomeCategoriesCallback callback;

    public OpenAnimeListener(HomeCategoriesCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(callback.fragment.getActivity(), List_Activity_WA.class);
        u0_2.j(new StringBuilder(), callback.fragment.currentTitle, 8836344298286774142L, intent, StringDecoder.decode(8836344341236447102L));
        intent.putExtra(StringDecoder.decode(8836343881674946430L), StringDecoder.decode(8836343855905142654L));
        callback.fragment.getActivity().startActivity(intent);
    }
}
