/*
 * Shows a list of EpisodeItem rows, each with a poster, a title and a visibility icon, and holds
 * the state its two click listeners share. onBindViewHolder reads two SharedPreferences files and
 * stores the flag and the prefs handle on the adapter, so every bind overwrites them and both
 * listeners read whatever was set last. The card listener is made once per holder, while the icon
 * listener is made on each bind so it captures that row's item.
 */
package anime.list2;

import app.anime.info.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_CM.Activity.Episeod_Activity_TN;

import com.bumptech.glide.Glide;

import crypto.StringDecoder;

import com.bumptech.glide.request.RequestOptions;

import app.scrape.MiscUtils;

import app.net.UsersDbHelper2;

import java.util.ArrayList;
import java.util.List;

import models.EpisodeItem;

public final class EpisodeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<EpisodeItem> episodes;
    /**
     * Boxed flag that EpisodeItemClickListener reads to decide whether a launch also records the
     * episode; it is written only in onBindViewHolder.
     */
    public Boolean isEnabled;
    /**
     * Elapsed-realtime milliseconds of the last accepted card click, shared by all rows so the
     * one-second debounce covers the whole list.
     */
    public long lastClickTime = 0;
    public SharedPreferences prefs;
    public final RequestOptions requestOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
    /**
     * Replaced by a fresh UsersDbHelper2 on each click that writes records, not at construction.
     */
    public UsersDbHelper2 store;

    public EpisodeAdapter(Episeod_Activity_TN context2, ArrayList<EpisodeItem> episodes2) {
        this.context = context2;
        this.episodes = episodes2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // The card listener holds the holder, not a position, and reads getAdapterPosition when
        // clicked, so it still finds the right item after rows move.
        EpisodeViewHolder holder = new EpisodeViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false));
        holder.cardView.setOnClickListener(new EpisodeItemClickListener(this, holder));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EpisodeViewHolder holder = (EpisodeViewHolder) viewHolder;
        List<EpisodeItem> list = this.episodes;
        EpisodeItem item = list.get(position);
        // The text comes from one fixed decoded constant, so every row shows the same title.
        holder.titleView.setText(StringDecoder.decode(8837157026358261630L));
        holder.outer.isEnabled = Boolean.valueOf(AppUtils.getBooleanPref(8837156970523686782L, holder.outer.context.getSharedPreferences(StringDecoder.decode(8837156996293490558L), Context.MODE_PRIVATE), true));
        holder.outer.prefs = holder.outer.context.getSharedPreferences(StringDecoder.decode(8837156923279046526L), Context.MODE_PRIVATE);
        // The open-eye icon shows only when the string stored under item.key equals the decoded
        // marker, otherwise the crossed one; a key with no entry yields the decoded default, which
        // is compared the same way.
        holder.visibilityIcon.setImageResource(holder.outer.prefs.getString(item.key, StringDecoder.decode(8837156906099177342L)).equals(StringDecoder.decode(8837156901804210046L)) ? R.drawable.baseline_visibility_24 : R.drawable.baseline_visibility_off_24);
        // A new listener on each bind, so the icon toggles the item now in this row and not one a
        // recycled holder showed earlier.
        holder.visibilityIcon.setOnClickListener(new EpisodeVisibilityClickListener(holder, item));
        Glide.with(this.context).load(list.get(position).imageUrl).apply(this.requestOptions).into(holder.posterView);
    }

    @Override
    public final int getItemCount() {
        return this.episodes.size();
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public final LinearLayout cardView;
        public final TextView titleView;
        public final ImageView posterView;
        public final ImageView visibilityIcon;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.title_eps);
            this.cardView = (LinearLayout) itemView.findViewById(R.id.card_eps);
            this.posterView = (ImageView) itemView.findViewById(R.id.episode_poster);
            this.visibilityIcon = (ImageView) itemView.findViewById(R.id.img_visible);
        }
    }
}
