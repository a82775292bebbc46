/*
 * Opens Server_Activity_GO for the tapped episode card and passes the episode's id, name, title
 * and designation as extras under decoded keys. When the adapter's showFavorites flag is set, the
 * tap also marks the episode as watched, the same way EpisodeFavoriteClickListener's marking
 * branch does, but it never clears a mark. It reads the adapter's preferences and showFavorites
 * fields, which EpisodeAdapter fills while binding.
 */
package anime.list;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import com.dravinor.day.R;
import com.dravinor.day.Server_GO.Activity.Server_Activity_GO;
import crypto.StringDecoder;

public final class ServerItemClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeAdapter adapter;

    public ServerItemClickListener(EpisodeAdapter adapter, EpisodeAdapter.EpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A negative position (NO_POSITION) means the row is being removed or is not yet laid out,
        // so the tap is ignored.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        int adapterPosition = holder.getAdapterPosition();
        Intent intent = new Intent(v.getContext(), Server_Activity_GO.class);
        intent.putExtra(StringDecoder.decode(8836897236671428478L), adapter.items.get(adapterPosition).id);
        intent.putExtra(StringDecoder.decode(8836897193721755518L), adapter.items.get(adapterPosition).name);
        intent.putExtra(StringDecoder.decode(8836897172246919038L), adapter.items.get(adapterPosition).title);
        intent.putExtra(StringDecoder.decode(8836897155067049854L), adapter.items.get(adapterPosition).designation);
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
        v.getContext().startActivity(intent);
        if(adapter.showFavorites) {
            adapter.history = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor edit = adapter.preferences.edit();
            String name = adapter.preferences.getString(adapter.items.get(adapterPosition).id, StringDecoder.decode(8836897125002278782L));
            // Only an episode that is not yet marked is written, so repeated taps do not insert
            // its history record again.
            if (!name.equals(StringDecoder.decode(8836897120707311486L))) {
                AppUtils.putStringPref(8836897112117376894L, edit, adapter.items.get(adapterPosition).id);
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                adapter.history.deleteByDesignation(adapter.items.get(adapterPosition).designation);
                adapter.history.insertUser(adapter.items.get(adapterPosition).url, adapter.items.get(adapterPosition).name, adapter.items.get(adapterPosition).designation, StringDecoder.decode(8836897103527442302L));
            }
        }
    }
}
