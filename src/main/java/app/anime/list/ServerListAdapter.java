package app.anime.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;
import models.ServerItem;

import com.dravinor.day.R;

import java.util.ArrayList;

/**
 * HO's film entry list, a line per ServerItem (its title). A tap opens Server_Activity_HO with the
 * entry's title, episode and page address under the keys it reads.
 */
public final class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.Holder> {
    public final Context context;
    public final ArrayList<ServerItem> items;

    public ServerListAdapter(Context context, ArrayList<ServerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(MiscUtils.inflateView(parent, R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ServerItem item = items.get(position);
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(v -> EpisodeListAdapter.openServer(context, item.title, item.episode, item.uri, item.uri));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.row_title);
        }
    }
}
