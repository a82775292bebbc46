package app.home4;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_TO.Activity.List_Activity_TO;

import crypto.StringDecoder;

/**
 * Opens List_Activity_TO for the full list. It reads category at click time, and relies on getActivity()
 * being non-null both to build the Intent and to start it.
 */
public final class AllClickListener implements View.OnClickListener {
    public final SectionsCallback callback;

    @Override
    public final void onClick(View view) {
        final SectionsCallback sectionsClickListener = this.callback;
        final Intent intent = new Intent(sectionsClickListener.home.getActivity(), List_Activity_TO.class);
        final String path = StringDecoder.decode(8836411445805479806L);
        u0_2.j(new StringBuilder(), sectionsClickListener.home.category, 8836411402855806846L, intent, path);
        final String category = StringDecoder.decode(8836411329841362814L);
        final String ry = StringDecoder.decode(8836411304071559038L);
        intent.putExtra(category, ry);
        sectionsClickListener.home.getActivity().startActivity(intent);
    }

    public AllClickListener(SectionsCallback sectionsCallback) {
        this.callback = sectionsCallback;
    }
}
