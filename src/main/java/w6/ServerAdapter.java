package w6;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Utils.Activity.Server_Activity_MO;

import java.util.ArrayList;

import org.json.JSONObject;

import x3.ItemAdapter;

/**
 * The link list of the MO Server screen: one row per link (see v6.ServerResponseHandler) showing
 * its label. A tap hands the link to the apps that can play it (a video), or open it (a download).
 */
public final class ServerAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public final Server_Activity_MO activity;
    public final ArrayList items;

    public ServerAdapter(Server_Activity_MO activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ItemAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shell_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemAdapter.Holder holder, int position) {
        JSONObject link = (JSONObject) items.get(position);
        holder.name.setText(link.optString("label"));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(link.optString("url"));
            if (link.optBoolean("download")) {
                intent.setData(uri);
            } else {
                intent.setDataAndType(uri, "video/*");
            }
            activity.startActivity(Intent.createChooser(intent, link.optString("label")));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
