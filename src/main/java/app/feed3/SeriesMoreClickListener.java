/*
 * Opens List_Activity_BM from the series section text that HomeDataCallback binds. u0_2.j receives
 * the fragment's currentTitle, a numeric key, the intent and a decoded string, and one more
 * decoded extra is added before the activity starts.
 */
package app.feed3;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_BM.Activity.List_Activity_BM;

import crypto.StringDecoder;

public class SeriesMoreClickListener implements View.OnClickListener {
    public final HomeDataCallback callback;
    public SeriesMoreClickListener(HomeDataCallback callback) {
        this.callback = callback;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(callback.home.getActivity(), List_Activity_BM.class);
        // currentTitle is read at click time, so it reflects the latest value HomeDataCallback
        // stored.
        u0_2.j(new StringBuilder(), callback.home.currentTitle, 8837164465241618302L, intent, StringDecoder.decode(8837164508191291262L));
        intent.putExtra(StringDecoder.decode(8837164302032861054L), StringDecoder.decode(8837164276263057278L));
        callback.home.getActivity().startActivity(intent);
    }
}
