package app.home4;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_TO.Activity.List_Activity_TO;

import crypto.StringDecoder;

/**
 * Opens List_Activity_TO for the movie list. It uses the category current at click time, and needs
 * getActivity() to be non-null both for the Intent and for startActivity.
 */
public final class MovieClickListener implements View.OnClickListener {
    public final SectionsCallback callback;

    @Override
    public final void onClick(View view) {
        final SectionsCallback sectionsClickListener = this.callback;
        final Intent intent = new Intent(sectionsClickListener.home.getActivity(), List_Activity_TO.class);
        final String key = StringDecoder.decode(8836411630489073534L);
        u0_2.j(new StringBuilder(), sectionsClickListener.home.category, 8836411587539400574L, intent, key);
        final String category = StringDecoder.decode(8836411505935021950L);
        final String m = StringDecoder.decode(8836411480165218174L);
        intent.putExtra(category, m);
        sectionsClickListener.home.getActivity().startActivity(intent);
    }

    public MovieClickListener(SectionsCallback sectionsCallback) {
        this.callback = sectionsCallback;
    }
}
