package app.episodes2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.episode.ServerAdapter;
import app.scrape.MiscUtils;
import episodemodel.EpisodeItem2;
import ui.BaseActivity;

import com.dravinor.day.R;

import java.util.ArrayList;

/**
 * Server rows of Server_Activity_MA (EpisodeItem2: a = link, b = server label, c = episode,
 * d = name, e = save, f = referer). A row's button hands its link to the player through
 * ServerChooserClickListener, or offers the player's install.
 */
public final class EpisodeAdapter2 extends RecyclerView.Adapter<EpisodeAdapter2.Holder> {
    public final Context context;
    public final ArrayList items;
    /** Shared by every row's listener: one tap a second over the whole list. */
    public long lastClickTime = 0;

    public EpisodeAdapter2(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public static void showInstallPrompt(BaseActivity activity) {
        ServerAdapter.showInstallDialog(activity);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(MiscUtils.inflateView(parent, R.layout.item_server_eposied, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.serverText.setText(((EpisodeItem2) items.get(position)).b);
        holder.chooseButton.setOnClickListener(new ServerChooserClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView serverText;
        public final Button chooseButton;

        public Holder(View itemView) {
            super(itemView);
            serverText = itemView.findViewById(R.id.text_serv);
            chooseButton = itemView.findViewById(R.id.btn_choseer_server);
        }
    }
}
