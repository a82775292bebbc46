/*
 * Handles a tap on one server row's button. If a fixed external player package is installed, it
 * sends that server's URL, name, episode, save value and referer to the player through an intent
 * from IntentFactory; otherwise it shows a dialog asking the user to install the player. The
 * one-second debounce uses the adapter's lastClickTime, so it applies across every row of that
 * adapter, not only this button.
 */
package app.anime.list;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.u0_2;

import app.episode.ui.ActivityFinishListener;
import app.episode.ui.DialogDismissListener;
import app.model.ServerItem2;
import app.scrape.MiscUtils;

import com.dravinor.day.R;

import java.util.ArrayList;

import ui.BaseActivity;
import util.IntentFactory;

public final class EpisodeClickListener implements View.OnClickListener {
    /**
     * Supplies the servers list, the context that starts the player and the shared click
     * timestamp.
     */
    public final ServerAdapter adapter;
    /**
     * Fixed when the row is bound and used to index servers at click time.
     */
    public final int position;

    public EpisodeClickListener(ServerAdapter serverAdapter, int position) {
        this.adapter = serverAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Requires the button to live in a BaseActivity; any other context makes this cast throw.
        BaseActivity baseActivity = (BaseActivity) view.getContext();
        boolean installed = false;

        // Checks whether the external player app is installed
        try {
            // Throws NameNotFoundException when the package is absent, so reaching the next line
            // means it is installed.
            baseActivity.getPackageManager().getApplicationInfo("com.video.power", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        if (installed) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ServerAdapter serverAdapter = this.adapter;
            // Ignores repeated clicks within one second
            if (elapsedRealtime - serverAdapter.lastClickTime > 1000) {
                // Only accepted clicks move the timestamp: a click at 4500 ms is sent, one at 5000
                // ms gives 500, which is not over 1000, so it is dropped and the timestamp stays
                // 4500.
                serverAdapter.lastClickTime = elapsedRealtime;
                Intent intent = IntentFactory.newIntent("video.power");
                ArrayList<ServerItem2> arrayList = serverAdapter.servers;
                int i = this.position;
                // All five extras come from the same list entry, read through the adapter at click
                // time.
                intent.putExtra("uri", arrayList.get(i).url);
                intent.putExtra("name", serverAdapter.servers.get(i).name);
                intent.putExtra("eps", serverAdapter.servers.get(i).episode);
                intent.putExtra("save", serverAdapter.servers.get(i).save);
                intent.putExtra("referer", serverAdapter.servers.get(i).referer);
                serverAdapter.context.startActivity(intent);
            }
        } else {
            // Without the player, an install prompt is built from the custom_message layout with
            // Arabic text for its button and message.
            Dialog dialog = u0_2.e(baseActivity, R.layout.custom_message);
            MiscUtils.configureDialog(dialog, -1, -2, android.R.color.transparent, true);
            TextView textView = (TextView) dialog.findViewById(R.id.message_ok);
            textView.setText("تحميل");
            TextView textView2 = (TextView) dialog.findViewById(R.id.message_cancel);
            ((TextView) dialog.findViewById(R.id.text_txt_custom)).setText("للمشاهدة والتحميل قم بتثبيت مشغل Video Power  من جوجل بلاي");
            // Confirm goes to ActivityFinishListener with the activity, cancel to
            // DialogDismissListener with the dialog.
            textView.setOnClickListener(new ActivityFinishListener(baseActivity, 1));
            textView2.setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
        }
    }
}
