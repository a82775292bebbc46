/*
 * Opens ListActivityJson_HD when the "all" text is tapped, building the intent from fixed values
 * and the fragment's serverUrl. HomeConfigCallback attaches it once it has stored serverUrl, and
 * the URL is read at click time, so a tap uses the value that callback wrote last.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_HD.Activity.ListActivityJson_HD;

import crypto.StringDecoder;

public final class AllClickListener implements View.OnClickListener {
    public final HomeConfigCallback parent;

    public AllClickListener(HomeConfigCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(parent.fragment.getActivity(), ListActivityJson_HD.class);
        String string = StringDecoder.decode(8836779618992027518L);
        // u0_2.j gets a fresh builder, the current serverUrl, a numeric id, the intent and the
        // string from the line above.
        u0_2.j(new StringBuilder(), parent.fragment.serverUrl, 8836779576042354558L, intent, string);
        intent.putExtra(StringDecoder.decode(8836779451488302974L), StringDecoder.decode(8836779425718499198L));
        parent.fragment.getActivity().startActivity(intent);
    }
}
