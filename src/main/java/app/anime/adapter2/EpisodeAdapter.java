/*
 * Binds a list of HeaderItem rows to an episode card layout and loads each poster through Glide
 * with one shared set of request options. Tapping the card goes to EpisodeClickListener, which
 * opens Server_Activity_TO and may mark the row watched. Tapping the eye icon goes to
 * WatchToggleListener, which flips the stored mark. Both listeners read this adapter's
 * preferences, history and showWatched fields through the view holder, and those fields are
 * assigned in onBindViewHolder, so a row must be bound before its listeners can use them.
 * lastClickTime is shared by every card, so one 1000 ms throttle window covers the whole list.
 */
package app.anime.adapter2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import app.scrape.MiscUtils;
import com.dravinor.day.R;
import com.dravinor.day.Server_TO.Activity.Episeod_Activity_TO;
import com.bumptech.glide.Glide;
import crypto.StringDecoder;
import model.HeaderItem;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final RequestOptions options;
    /**
     * Held as passed in rather than copied, so later changes to the caller's list show up on the
     * next bind or count.
     */
    public final List<HeaderItem> items;

    /**
     * Assigned on every bind, not in the constructor, so it stays null until the first
     * onBindViewHolder call.
     */
    public SharedPreferences preferences;
    /**
     * Replaced with a new UsersDbHelper2 by each listener that writes history, just before that
     * listener uses it.
     */
    public UsersDbHelper2 history;
    /**
     * Boxed Boolean that EpisodeClickListener unboxes on a card tap; like preferences, it gets its
     * value only during binding.
     */
    public Boolean showWatched;

    // Click tracking state to prevent multiple clicks
    public long lastClickTime = 0;

    public EpisodeAdapter(Episeod_Activity_TO context, ArrayList<HeaderItem> items) {
        this.context = context;
        this.items = items;
        // Built once and reused for every row: loading_shape shows until the poster arrives, and
        // the image is cropped to fill the view.
        this.options = MiscUtils.newDefaultConfig()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_eposied, parent, false);
        final EpisodeViewHolder holder = new EpisodeViewHolder(view);

        // Attached once per holder rather than on each bind; the listener resolves its row through
        // getAdapterPosition at click time, so a recycled holder still opens the row it currently
        // shows.
        holder.card.setOnClickListener(new EpisodeClickListener(this, holder));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        EpisodeViewHolder vh = (EpisodeViewHolder) holder;
        final HeaderItem s = items.get(position);

        vh.title.setText(StringDecoder.decode(8836412248964364158L));

        // Re-reads the boolean setting from its preferences file on each bind, using true when the
        // key is absent, and stores it on the adapter for the card listener.
        vh.adapter.showWatched = AppUtils.getBooleanPref(8836412193129789310L, vh.adapter.context.getSharedPreferences(StringDecoder.decode(8836412218899593086L), Context.MODE_PRIVATE), true);
        vh.adapter.preferences = vh.adapter.context.getSharedPreferences(StringDecoder.decode(8836412145885149054L), Context.MODE_PRIVATE);
        // The eye icon shows visibility_24 only when the string stored under the row's link equals
        // the decoded marker; any other stored value shows the off icon.
        vh.visibility.setImageResource(vh.adapter.preferences.getString(s.link, StringDecoder.decode(8836412128705279870L)).equals(StringDecoder.decode(8836412124410312574L)) ? R.drawable.baseline_visibility_24 : R.drawable.baseline_visibility_off_24);

        // A new WatchToggleListener is set on each bind so it carries this row's HeaderItem.
        vh.visibility.setOnClickListener(new WatchToggleListener(vh, s));

        // Glide clears any earlier request on the same ImageView, so a recycled holder does not
        // show the previous row's poster once this load replaces it.
        Glide.with(context)
                .load(items.get(position).image)
                .apply(options)
                .into(vh.poster);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

        // Owning adapter, read by the click listeners
        public final EpisodeAdapter adapter = EpisodeAdapter.this;

        public final TextView title;
        public final LinearLayout card;
        public final ImageView poster, visibility;

        /**
         * Looks up the title, card, poster and eye icon once, so binding does not repeat the view
         * searches.
         */
        public EpisodeViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title_eps);
            card = view.findViewById(R.id.card_eps);
            poster = view.findViewById(R.id.episode_poster);
            visibility = view.findViewById(R.id.img_visible);
        }
    }
}
