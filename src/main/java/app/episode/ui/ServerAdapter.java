/*
 * Lists ItemEntry servers, each row showing a server name and a select button handled by
 * ServerSelectClickListener. The static showVideoPowerDialog builds the prompt that this listener
 * shows when the Video Power player is not installed. That prompt is a full-width custom dialog
 * whose cancel button dismisses it and whose confirm button gets an ActivityFinishListener.
 */
package app.episode.ui;

import app.scrape.MiscUtils;
import model.ItemEntry;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import java.util.ArrayList;

import ui.BaseActivity;

public final class ServerAdapter extends RecyclerView.Adapter {
    public final ArrayList<ItemEntry> items;

    public final Context context;

    /**
     * Debounce mark shared by the select buttons of all rows, read and written by
     * ServerSelectClickListener.
     */
    public long lastClickTime = 0;


    public ServerAdapter(Context context, ArrayList<ItemEntry> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ServerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= MiscUtils.inflateView(parent,
                R.layout.item_server_eposied, parent, false);
        return new ServerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServerViewHolder viewHolder = (ServerViewHolder) holder;
        viewHolder.serverName.setText(items.get(position).server);
        // The listener keeps the bind-time position and reads items at that index when clicked.
        viewHolder.selectButton.setOnClickListener(new ServerSelectClickListener(this, position));
    }

    @Override
    public int getItemCount() {return items.size(); }

    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final TextView serverName;
        public final Button selectButton;

        public ServerViewHolder(@NonNull View itemView) {
            super(itemView);
            serverName = itemView.findViewById(R.id.text_serv);
            selectButton = itemView.findViewById(R.id.btn_choseer_server);
        }
    }

    /**
     * Takes a BaseActivity because the confirm button's listener is given it.
     */
    public static void showVideoPowerDialog(BaseActivity context) {
        Dialog dialog = u0_2.e(context, R.layout.custom_message);
        // Sets MATCH_PARENT width, WRAP_CONTENT height and a transparent background; the final
        // true is passed through to MiscUtils.configureDialog.
        MiscUtils.configureDialog(dialog
                , ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT
                , android.R.color.transparent
                , true);

        TextView yesBtn = dialog.findViewById(R.id.message_ok);
        yesBtn.setText("تحميل");
        TextView noBtn = dialog.findViewById(R.id.message_cancel);
        TextView textBtn = dialog.findViewById(R.id.text_txt_custom);
        // The confirm label reads "download", and the message asks the user to install the Video
        // Power player from Google Play in order to watch and download.
        textBtn.setText("للمشاهدة والتحميل قم بتثبيت مشغل Video Power  من جوجل بلاي");
        noBtn.setOnClickListener(new DialogDismissListener(dialog, 0));
        // Confirm is wired to ActivityFinishListener with the activity and 0.
        yesBtn.setOnClickListener(new ActivityFinishListener(context, 0));
        dialog.show();
    }
}
