/*
 * Handles a tap on a search result card. It opens the server screen with the result's link, name
 * and title. When the adapter's toggle flag is on and the result is not yet marked, it marks it,
 * shows the open eye and rewrites its watch-history entry. The marker is stored under link, while
 * the history entry uses historyLink and historyImage. The item is looked up by the holder's
 * adapter position when the tap happens.
 */
package app.browse;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_KM.Activity.Server_Activity_KM;

public final class SearchOpenListener implements View.OnClickListener {
    public final SearchAdapter adapter;
    public final SearchAdapter.SearchViewHolder holder;

    public SearchOpenListener(SearchAdapter adapter, SearchAdapter.SearchViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A negative position means NO_POSITION, given while the holder is being removed or
        // awaiting layout; indexing with it would throw.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        Intent intent = new Intent(v.getContext(), Server_Activity_KM.class);
        intent.putExtra(StringDecoder.decode(8836745070275098494L), adapter.items.get(holder.getAdapterPosition()).link);
        intent.putExtra(StringDecoder.decode(8836745027325425534L), adapter.items.get(holder.getAdapterPosition()).name);
        intent.putExtra(StringDecoder.decode(8836745005850589054L), adapter.items.get(holder.getAdapterPosition()).title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        v.getContext().startActivity(intent);
        // Reads the flag that onBindViewHolder last stored on the adapter.
        if (adapter.toggleEnabled) {
            adapter.watchHistory = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.preferences.edit();
            if (!adapter.preferences.getString(adapter.items.get(holder.getAdapterPosition()).link, StringDecoder.decode(8836744988670719870L)).equals(StringDecoder.decode(8836744984375752574L))) {
                AppUtils.putStringPref(8836744975785817982L, editor, adapter.items.get(holder.getAdapterPosition()).link);
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                // History is keyed by historyLink, not link, so the watched marker and the history
                // row use different keys for the same result.
                adapter.watchHistory.deleteByDesignation(adapter.items.get(holder.getAdapterPosition()).historyLink);
                adapter.watchHistory.insertUser(adapter.items.get(holder.getAdapterPosition()).historyImage, adapter.items.get(holder.getAdapterPosition()).name, adapter.items.get(holder.getAdapterPosition()).historyLink, StringDecoder.decode(8836744967195883390L));
            }
        }
    }
}
