/*
 * Lists the servers available for an episode. Each row has a choose button whose
 * ServerClickListener holds the position at bind time. Two static helpers serve those listeners:
 * one checks by package name whether the external player is installed. The other shows a custom
 * dialog offering to install the player, with a cancel button that dismisses the dialog.
 */
package anime.episode;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_PO.Activity.Server_Activity_PO;

import java.util.ArrayList;

import app.scrape.MiscUtils;
import ui.BaseActivity;
import model.ServerItem;

/**
 * A RecyclerView adapter for displaying a list of server options for an episode.
 */
public final class ServerAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<ServerItem> servers;
    /**
     * Debounce timestamp shared by every ServerClickListener of this adapter. A fast tap on any
     * row blocks the next tap on any other row for 1000 ms.
     */
    public long lastClickTime = 0;

    public ServerAdapter(Server_Activity_PO context, ArrayList servers) {
        this.context = context;
        this.servers = servers;
    }

    @androidx.annotation.NonNull
    @Override
    public ServerViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_server_eposied, parent, false);
        return new ServerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        ServerViewHolder viewHolder = (ServerViewHolder) holder;
        String serverName = servers.get(position).label;
        viewHolder.nameView.setText(serverName);
        // A new listener per bind, because it keeps the position from this bind instead of asking
        // the holder later.
        ServerClickListener clickListener = new ServerClickListener(this, position);

        viewHolder.chooseButton.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public static void showDownloadDialog(BaseActivity activity) {
        Dialog dialog = u0_2.e(activity, R.layout.custom_message);
        // Sizes the dialog to full width and content height over a transparent background.
        MiscUtils.configureDialog(dialog,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                android.R.color.transparent, true);

        TextView msgcancel = dialog.findViewById(R.id.message_cancel);
        TextView mgsok = dialog.findViewById(R.id.message_ok);
        mgsok.setText("تحميل");

        TextView txtcustom = dialog.findViewById(R.id.text_txt_custom);
        txtcustom.setText("للمشاهدة والتحميل قم بتثبيت مشغل Video Power  من جوجل بلاي");
        // The OK button hands the activity to InstallClickListener with type 0. Cancel uses
        // ActionClickListener type 0, which only dismisses the dialog.
        mgsok.setOnClickListener(new InstallClickListener(activity, 0));
        msgcancel.setOnClickListener(new ActionClickListener(0, dialog));

        dialog.show();
    }

    public static boolean isVideoPowerInstalled(BaseActivity activity) {
        try {
            PackageManager pm = activity.getPackageManager();
            // getApplicationInfo throws NameNotFoundException when no package with this name is
            // installed; that exception is the only path to false.
            pm.getApplicationInfo("com.video.power", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * ViewHolder for a server item in the RecyclerView.
     */
    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final Button chooseButton;

        public ServerViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_serv);
            chooseButton = itemView.findViewById(R.id.btn_choseer_server);
        }
    }
}
