/*
 * Shows a list of episodes as cards in a RecyclerView, each with a poster loaded through Glide and
 * an eye icon whose watched state is stored in SharedPreferences under the episode URL. Each
 * created row gets an EpisodeClickListener on its card, and each bind attaches a
 * WatchToggleListener to the icon for that row's episode. Binding also refreshes the adapter-wide
 * prefs and watchedEnabled fields that both listeners read, so a row must be bound before either
 * listener can run. One lastClickTime is shared by every row's card listener.
 */
package app.episodes;

import app.anime.info.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;

import com.dravinor.day.R;
import com.dravinor.day.Server_SR.Activity.Episeod_Activity_SR;

import com.bumptech.glide.Glide;

import app.net.UsersDbHelper2;

import crypto.StringDecoder;

import model.EpisodeData;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeAdapter
        extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied: changes the caller makes to this list show up here, and every
     * position indexes into it.
     */
    public final List<EpisodeData> episodes;
    public SharedPreferences prefs;
    public final Context context;
    public UsersDbHelper2 store;
    public final RequestOptions requestOptions;
    /**
     * Boxed; assigned on every bind from a preference that defaults to true, and unboxed by
     * EpisodeClickListener, so it is non-null only once some row has been bound.
     */
    public Boolean watchedEnabled;
    /**
     * Elapsed-realtime milliseconds of the last card tap that was let through; shared by all rows,
     * so one debounce window covers the whole list.
     */
    public long lastClickTime = 0;

    @Override
    public final int getItemCount() {
        return episodes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_eposied, parent, false);
        EpisodeViewHolder holder = new EpisodeViewHolder(view);
        // Attached once per holder; the listener reads the holder's adapter position at tap time,
        // so it follows the holder when it is recycled for another episode.
        holder.card.setOnClickListener(new EpisodeClickListener(this, holder));
        return holder;
    }

    public EpisodeAdapter(Episeod_Activity_SR activity, ArrayList<EpisodeData> list) {
        context = activity;
        episodes = list;

        // Built once and reused for every poster load: shows the loading shape until the image
        // arrives, then center-crops it.
        requestOptions =
                MiscUtils
                        .newDefaultConfig()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder raw, int position) {

        EpisodeViewHolder holder = (EpisodeViewHolder) raw;

        List<EpisodeData> list = episodes;
        EpisodeData episode = list.get(position);

        // The title comes from a decoded constant rather than from the episode, so every row shows
        // the same text.
        holder.title.setText(StringDecoder.decode(8836486057977345918L));

        // Rewritten for the whole adapter, not the row, on every bind; each bind reads the same
        // preference, so the last read is the one the listeners see.
        holder.adapter.watchedEnabled = AppUtils.getBooleanPref(
                8836486002142771070L,
                holder.adapter.context.getSharedPreferences(
                        StringDecoder.decode(8836486027912574846L),
                        Context.MODE_PRIVATE
                ),
                true
        );

        holder.adapter.prefs = holder.adapter.context.getSharedPreferences(
                StringDecoder.decode(8836485954898130814L),
                Context.MODE_PRIVATE
        );

        // pick the icon from the stored watched state
        String check = holder.adapter.prefs.getString(
                episode.url,
                StringDecoder.decode(8836485937718261630L)
        );

        // A URL with no stored value yields the decoded default from getString; the open-eye icon
        // is used only when the stored value equals the compared constant, otherwise the
        // crossed-out one.
        int visibleIconRes = check.equals(
                StringDecoder.decode(8836485933423294334L)
        )
                ? R.drawable.baseline_visibility_24
                : R.drawable.baseline_visibility_off_24;

        holder.visibilityIcon.setImageResource(visibleIconRes);

        // A new listener on each bind captures this row's episode object, so a recycled holder
        // toggles the episode it currently shows.
        holder.visibilityIcon.setOnClickListener(
                new WatchToggleListener(holder, episode)
        );

        // Loading into the holder's view replaces any earlier Glide request on that recycled view.
        Glide.with(context)
                .load(episodes.get(position).imageUrl)
                .apply(requestOptions)
                .into(holder.poster);
    }

    /**
     * Inner class so that adapter points at the enclosing EpisodeAdapter, through which the
     * listeners reach prefs, context and store.
     */
    public final class EpisodeViewHolder
            extends RecyclerView.ViewHolder {
        public final TextView title;
        public final LinearLayout card;
        public final ImageView poster;
        public final ImageView visibilityIcon;
        public final EpisodeAdapter adapter;

        public EpisodeViewHolder(View view) {
            super(view);
            adapter = EpisodeAdapter.this;
            title = (TextView) view.findViewById(R.id.title_eps);
            card = (LinearLayout) view.findViewById(R.id.card_eps);
            poster = (ImageView) view.findViewById(R.id.episode_poster);
            visibilityIcon = (ImageView) view.findViewById(R.id.img_visible);
        }
    }

}
