/*
 * Opens the server screen for a tapped episode card and, when marking is enabled, records the
 * episode in preferences and the database. A tap is ignored when the holder has no adapter
 * position. It is also ignored when it comes within 1000 ms of the last accepted tap, using the
 * timestamp shared through the adapter. Marking depends on adapter.preferences having been set by
 * onBindViewHolder beforehand.
 */
package anime.episode;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_PO.Activity.Server_Activity_PO;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;
import imageloading.StringUtils;
import util.IntentFactory;

public final class EpisodeClickListener implements View.OnClickListener {

    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public EpisodeClickListener(EpisodeAdapter adapter, EpisodeAdapter.EpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns -1 (NO_POSITION) when the item was removed or the holder is
        // unbound, and indexing the list with -1 would throw.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long timeNow = SystemClock.elapsedRealtime();

        // Example: the last accepted tap was at 5000 ms and this one is at 5800 ms, a gap of 800.
        // That is not over 1000, so the tap is dropped and lastClickTime stays 5000.
        if (timeNow - adapter.lastClickTime > 1000) {
            adapter.lastClickTime = timeNow;

            Intent intent = new Intent(v.getContext(), Server_Activity_PO.class);
            // Each extra is read from the episode at the current position in the filtered list, so
            // it matches the row the user sees.
            intent.putExtra(StringDecoder.decode(8836561314394306430L), adapter.episodes.get(holder.getAdapterPosition()).key);
            intent.putExtra(StringDecoder.decode(8836561271444633470L), adapter.episodes.get(holder.getAdapterPosition()).subtitle);
            intent.putExtra(StringDecoder.decode(8836561249969796990L), adapter.episodes.get(holder.getAdapterPosition()).title);
            intent.putExtra(StringDecoder.decode(8836561232789927806L), adapter.episodes.get(holder.getAdapterPosition()).poster);
            intent.putExtra(StringDecoder.decode(8836561207020124030L), adapter.episodes.get(holder.getAdapterPosition()).genre);
            intent.putExtra(StringDecoder.decode(8836561176955352958L), adapter.episodes.get(holder.getAdapterPosition()).year);
            intent.putExtra(StringDecoder.decode(8836561146890581886L), adapter.episodes.get(holder.getAdapterPosition()).status);
            intent.putExtra(StringDecoder.decode(8836561116825810814L), adapter.episodes.get(holder.getAdapterPosition()).rating);
            intent.putExtra(StringDecoder.decode(8836561086761039742L), adapter.episodes.get(holder.getAdapterPosition()).summary);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        } else {
            return;
        }

        // This runs only on taps the debounce let through, after the screen was opened.
        if (adapter.markEnabled) {
            adapter.sourceHelper = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor1 = adapter.preferences.edit();

            // Marks only when the stored string differs from the decoded comparison value; if
            // nothing is stored, the decoded default is compared instead. Otherwise preferences,
            // icon and database are left as they are.
            if (!adapter.preferences.getString(adapter.episodes.get(holder.getAdapterPosition()).key, StringDecoder.decode(8836561056696268670L))
                    .equals(StringDecoder.decode(8836561052401301374L))) {
                AppUtils.putStringPref(8836561043811366782L, editor1, adapter.episodes.get(holder.getAdapterPosition()).key);
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                // Deletes by the episode url before inserting, so the insert below runs after any
                // row matched by that url has been removed.
                adapter.sourceHelper.deleteByDesignation(adapter.episodes.get(holder.getAdapterPosition()).url);
                // The last argument to insertUser is built in stages. Quality and then tags are
                // appended with their decoded parts, then notes are appended and the final string
                // is produced by IntentFactory.appendAndBuild.
                StringBuilder builder = new StringBuilder();
                StringUtils.appendPart(builder, adapter.episodes.get(holder.getAdapterPosition()).quality, 8836561035221432190L);
                StringUtils.appendPart(builder, adapter.episodes.get(holder.getAdapterPosition()).tags, 8836561026631497598L);
                adapter.sourceHelper.insertUser(adapter.episodes.get(holder.getAdapterPosition()).designation,
                        adapter.episodes.get(holder.getAdapterPosition()).subtitle,
                        adapter.episodes.get(holder.getAdapterPosition()).url,
                        IntentFactory.appendAndBuild(builder, adapter.episodes.get(holder.getAdapterPosition()).notes, 8836561018041563006L));
            }
        }
    }
}
