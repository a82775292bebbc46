/*
 * Opens List_Activity_BM from the "all" section text that HomeDataCallback binds. u0_2.j receives
 * the fragment's currentTitle, a numeric key, the intent and a decoded string, and one more
 * decoded extra is added before the activity starts.
 */
package app.feed3;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_BM.Activity.List_Activity_BM;

import crypto.StringDecoder;

public class AllMoreClickListener implements View.OnClickListener {
    public final HomeDataCallback callback;
    public AllMoreClickListener(HomeDataCallback callback) {
        this.callback = callback;
    }
   
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(callback.home.getActivity(), List_Activity_BM.class);
        // currentTitle is read when the click happens, so it reflects whatever HomeDataCallback
        // stored last, not its value when the listener was bound.
        u0_2.j(new StringBuilder(), callback.home.currentTitle, 8837163928370706302L, intent, StringDecoder.decode(8837163971320379262L));
        intent.putExtra(StringDecoder.decode(8837163769456916350L), StringDecoder.decode(8837163743687112574L));
        callback.home.getActivity().startActivity(intent);
    }
}
