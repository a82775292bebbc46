/*
 * Lists ServerItem entries as rows with a server name and a choose button, and holds the helpers
 * its click listener needs. Each bind gives the button a VideoServerClickListener carrying this
 * adapter and the position. That listener reads servers, context and lastClickTime from here.
 * isVideoPowerInstalled and showInstallDialog are static: the first checks whether an external
 * player package is installed, and the second shows the prompt used when it is not.
 */
package app.episode;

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

import app.scrape.MiscUtils;
import ui.BaseActivity;
import app.episode.ui.ActivityFinishListener;
import app.episode.ui.DialogDismissListener;

import java.util.ArrayList;

import model.ServerItem;

public final class ServerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<ServerItem> servers;

    /**
     * Shared by every row's listener, so the 1000 ms debounce spans all servers.
     */
    public long lastClickTime = 0;

    /**
     * Builds a dialog from the custom_message layout through u0_2.e. It passes MATCH_PARENT width,
     * WRAP_CONTENT height and a transparent colour to MiscUtils.configureDialog, then sets an
     * Arabic button label and message text.
     */
    public static void showInstallDialog(BaseActivity activity) {
        Dialog dialog = u0_2.e(activity, R.layout.custom_message);
        MiscUtils.configureDialog(dialog, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.R.color.transparent, true);

        TextView ok_btn = (TextView) dialog.findViewById(R.id.message_ok);
        ok_btn.setText("تحميل");

        TextView cancel_btn = (TextView) dialog.findViewById(R.id.message_cancel);

        TextView textView = (TextView) dialog.findViewById(R.id.text_txt_custom);
        textView.setText("للمشاهدة والتحميل قم بتثبيت مشغل Video Power  من جوجل بلاي");

        // The confirm button gets an ActivityFinishListener for the activity, and the cancel
        // button gets a DialogDismissListener for the dialog. Both are given 3 as their second
        // argument.
        ActivityFinishListener activityFinish = new ActivityFinishListener(activity, 3);
        DialogDismissListener dialogDismiss = new DialogDismissListener(dialog, 3);

        ok_btn.setOnClickListener(activityFinish);
        cancel_btn.setOnClickListener(dialogDismiss);

        dialog.show();
    }

    public ServerAdapter(Context context, ArrayList<ServerItem> servers) {
        this.context = context;
        this.servers = servers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_server_eposied, parent, false);
        return new ServerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        ServerViewHolder holder = (ServerViewHolder) viewholder;

        ServerItem item = servers.get(position);

        holder.name.setText(item.serverName);
        // A new listener is made on each bind and captures this position.
        VideoServerClickListener onClick = new VideoServerClickListener(this, position);

        holder.chooseButton.setOnClickListener(onClick);
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final Button chooseButton;

        public ServerViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.text_serv);
            chooseButton = (Button) itemView.findViewById(R.id.btn_choseer_server);
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent, so reaching the
     * return means the package is installed.
     */
    public static boolean isVideoPowerInstalled(BaseActivity activity) {
        try {
            PackageManager packageManager = activity.getPackageManager();
            packageManager.getApplicationInfo("com.video.power", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
