/*
 * Opens List_Activity_TN on a tap. It passes the fragment url and a decoded title through u0_2.j
 * and adds one fixed decoded key and value as an extra.
 */
package app.home10;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_CM.Activity.List_Activity_TN;

import crypto.StringDecoder;

public final class MovieClickListener implements View.OnClickListener {
    public final HomeDataCallback callback;

    public MovieClickListener(HomeDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = callback.fragment.getActivity();
        Intent intent = new Intent(activity, List_Activity_TN.class);
        long key = 8837155372795852670L;
        String title = StringDecoder.decode(key);
        String fragmentUrl = callback.fragment.url;
        // Unlike the series and all listeners, this one passes the fragment url here instead of
        // the title, and it sends no poster URL.
        u0_2.j(new StringBuilder(), fragmentUrl, 8837155329846179710L, intent, title);

        String extraKey = StringDecoder.decode(8837155205292128126L);
        String extraValue = StringDecoder.decode(8837155179522324350L);
        intent.putExtra(extraKey, extraValue);
        callback.fragment.getActivity().startActivity(intent);
    }
}
