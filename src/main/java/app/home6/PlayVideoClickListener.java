/*
 * Starts playback of one server entry in an external player app. It first checks that the player
 * package is installed. If it is missing, a dialog appears whose confirm and cancel buttons use
 * listeners from the ui package. Otherwise it builds an intent from the chosen entry and launches
 * it, throttled by a timestamp shared on the adapter.
 */
package app.home6;

import util.IntentFactory;
import ui.BaseActivity;
import app.model.HistoryItem;
import app.ui.ContextClickListener;
import app.ui.DialogDismissListener;
import app.scrape.MiscUtils;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.u0_2;

import com.dravinor.day.R;

import java.util.ArrayList;

public final class PlayVideoClickListener implements View.OnClickListener {
    public final ServerAdapter adapter;
    public final int position;

    public PlayVideoClickListener(ServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // The view's context must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity activity = (BaseActivity) view.getContext();
        // The external player is required for playback
        boolean installed = false;
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, which
            // leaves installed false.
            activity.getPackageManager().getApplicationInfo("com.video.power", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            // player is not installed
        }
        if (!installed) {
            Dialog dialog = u0_2.e(activity, R.layout.custom_message);
            MiscUtils.configureDialog(dialog, -1, -2, android.R.color.transparent, true);

            TextView confirm = dialog.findViewById(R.id.message_ok);
            confirm.setText("\u062a\u062d\u0645\u064a\u0644");
            TextView cancel = dialog.findViewById(R.id.message_cancel);
            ((TextView) dialog.findViewById(R.id.text_txt_custom)).setText("\u0644\u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0648\u0627\u0644\u062a\u062d\u0645\u064a\u0644 \u0642\u0645 \u0628\u062a\u062b\u0628\u064a\u062a \u0645\u0634\u063a\u0644 Video Power  \u0645\u0646 \u062c\u0648\u062c\u0644 \u0628\u0644\u0627\u064a");
            confirm.setOnClickListener(new ContextClickListener(activity, 2));
            cancel.setOnClickListener(new DialogDismissListener(dialog, 2));
            dialog.show();
        } else {
            // elapsedRealtime is monotonic, so changing the wall clock cannot defeat the throttle.
            long currentTime = SystemClock.elapsedRealtime();
            // Ignore clicks less than a second apart
            if (currentTime - this.adapter.lastClickTime > 1000L) {
                // The timestamp sits on the adapter, so one window covers every row: a click at
                // 5000 ms blocks clicks on any row until after 6000 ms.
                this.adapter.lastClickTime = currentTime;

                ArrayList <HistoryItem> servers = this.adapter.servers;
                Intent intent=IntentFactory.createIntent("video.power");
                // The position was fixed at bind time and indexes the adapter's server list
                // directly; every extra comes from that one entry.
                intent.putExtra("uri", servers.get(this.position).uri);
                intent.putExtra("name", servers.get(this.position).name);
                intent.putExtra("eps", servers.get(this.position).episode);
                intent.putExtra("save", servers.get(this.position).save);
                intent.putExtra("referer", servers.get(this.position).referer);
                this.adapter.context.startActivity(intent);
            }
        }
    }
}
