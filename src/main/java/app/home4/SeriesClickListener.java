package app.home4;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_TO.Activity.List_Activity_TO;

import crypto.StringDecoder;

/**
 * Opens List_Activity_TO for the series list. category is read at click time. getActivity() must be non-null
 * here, because it is both the Intent context and the activity that starts it.
 */
public final class SeriesClickListener implements View.OnClickListener {
    public final SectionsCallback callback;

    @Override
    public final void onClick(View view) {
        final SectionsCallback sectionsClickListener = this.callback;
        final Intent intent = new Intent(sectionsClickListener.home.getActivity(), List_Activity_TO.class);
        final String key = StringDecoder.decode(8836411806582732670L);
        u0_2.j(new StringBuilder(), sectionsClickListener.home.category, 8836411763633059710L, intent, key);
        final String category = StringDecoder.decode(8836411694913582974L);
        final String n = StringDecoder.decode(8836411669143779198L);
        intent.putExtra(category, n);
        sectionsClickListener.home.getActivity().startActivity(intent);
    }

    public SeriesClickListener(SectionsCallback sectionsCallback) {
        this.callback = sectionsCallback;
    }
}
