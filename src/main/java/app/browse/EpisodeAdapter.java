/*
 * Lists episodes with a poster, a title and an eye icon that shows whether each episode is marked
 * in SharedPreferences under its link. Each bind rereads the toggle flag and the preferences
 * object and stores them in adapter fields. EpisodeOpenListener and EpisodeToggleListener read
 * those fields when tapped. Those listeners also create the watchHistory helper, so the adapter
 * never sets it itself. The card's open listener is attached once per holder, while the eye
 * listener is replaced on every bind because it captures the bound item.
 */
package app.browse;

import app.anime.info.AppUtils;
import app.model.EpisodeItem;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import app.scrape.MiscUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_KM.Activity.Episeod_Activity_KM;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {

    public final Context context;
    public final List<EpisodeItem> items;
    public final RequestOptions requestOptions;

    /**
     * Boxed Boolean set only during onBindViewHolder and read by EpisodeOpenListener; it is null
     * until the first row has been bound.
     */
    public Boolean toggleEnabled;
    /**
     * Shared with both listeners, which read the marked state from it and write through its
     * editor.
     */
    public SharedPreferences preferences;
    public UsersDbHelper2 watchHistory;

    public EpisodeAdapter(Episeod_Activity_KM context, ArrayList<EpisodeItem> items) {
        this.context = context;
        this.items = items;
        this.requestOptions = MiscUtils.newDefaultConfig()
                .placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eposied, parent, false);
        EpisodeViewHolder holder = new EpisodeViewHolder(view);
        // Set once per holder: the listener reads the holder's current adapter position at click
        // time, so it stays correct when the holder is rebound to another episode.
        holder.card.setOnClickListener(new EpisodeOpenListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int p) {
        EpisodeItem current = items.get(p);
        // Every row gets this same fixed decoded text; no field of the episode is used for the
        // title.
        holder.title.setText(StringDecoder.decode(8836745203419084670L));

        // Read on every bind, so a change to this preference is seen by the next bound row; the
        // default is true when the key is absent.
        toggleEnabled = AppUtils.getBooleanPref(8836745147584509822L, context.getSharedPreferences(StringDecoder.decode(8836745173354313598L), Context.MODE_PRIVATE), true);
        preferences = context.getSharedPreferences(StringDecoder.decode(8836745100339869566L), Context.MODE_PRIVATE);
        // The open-eye icon appears only when the stored value for this link equals the decoded
        // marker; a missing key returns the decoded default, and any other value shows the
        // crossed-out eye.
        int eyeIcon = preferences.getString(current.link, StringDecoder.decode(8836745083160000382L)).equals(StringDecoder.decode(8836745078865033086L))
                ? R.drawable.baseline_visibility_24
                : R.drawable.baseline_visibility_off_24;
        holder.visibilityIcon.setImageResource(eyeIcon);
        // A new listener per bind because it holds the current item; reusing one would toggle the
        // episode a recycled holder showed before.
        holder.visibilityIcon.setOnClickListener(new EpisodeToggleListener(holder, current, this));

        Glide.with(context)
                .load(items.get(p).image)
                .apply(requestOptions)
                .into(holder.poster);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final LinearLayout card;
        public final ImageView poster;
        public final ImageView visibilityIcon;

        public EpisodeViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title_eps);
            card = view.findViewById(R.id.card_eps);
            poster = view.findViewById(R.id.episode_poster);
            visibilityIcon = view.findViewById(R.id.img_visible);
        }
    }
}
