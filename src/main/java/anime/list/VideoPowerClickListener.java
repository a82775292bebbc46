/*
 * Checks at click time whether a specific player package is installed by asking PackageManager for
 * its application info. If it is installed, the row's uri, name, episodes, save and referer values
 * go as extras in an intent from IntentFactory, behind a 1000 ms guard shared through the adapter.
 * If it is not, a dialog built from custom_message shows a message with an action button and a
 * cancel button.
 */
package anime.list;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.u0_2;

import app.ui.ContextClickListener;
import app.scrape.MiscUtils;
import com.dravinor.day.R;
import ui.BaseActivity;
import util.IntentFactory;

/**
 * Starts the external player for the row at position when its package is installed. Otherwise it
 * shows a dialog whose ok button uses ContextClickListener.
 */
public final class VideoPowerClickListener implements View.OnClickListener {
    public final ServerAdapter adapter;
    public final int position;
    public VideoPowerClickListener(ServerAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        BaseActivity context = (BaseActivity) v.getContext();
        boolean isVideoPlayerInstalled = false;
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, so
            // reaching the next line means the package is installed.
            context.getPackageManager().getApplicationInfo("com.video.power", 0);
            isVideoPlayerInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            // player not installed
        }
        if (isVideoPlayerInstalled) {
            long currentTime = SystemClock.elapsedRealtime();
            // Example: a tap at 5000 ms since boot, with lastClickTime 0, opens the player and
            // stores 5000. A tap at 5600 differs by 600 and is dropped, while a tap at 6100
            // differs by 1100 and goes through.
            if (currentTime - adapter.lastClickTime > 1000) {
                adapter.lastClickTime = currentTime;
                Intent intent = IntentFactory.forPackage("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).episodes);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("referer", adapter.items.get(position).referer);
                // The activity is started from the adapter's context, not from the clicked view's
                // context.
                adapter.context.startActivity(intent);
            }
        } else {
            Dialog dialog = u0_2.e(context, R.layout.custom_message);
            MiscUtils.configureDialog(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.R.color.transparent,true);
            TextView okButton = dialog.findViewById(R.id.message_ok);
            TextView cancelButton = dialog.findViewById(R.id.message_cancel);
            TextView titleTextView = dialog.findViewById(R.id.text_txt_custom);
            titleTextView.setText("\u0644\u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0648\u0627\u0644\u062a\u062d\u0645\u064a\u0644 \u0642\u0645 \u0628\u062a\u062b\u0628\u064a\u062a \u0645\u0634\u063a\u0644 Video Power  \u0645\u0646 \u062c\u0648\u062c\u0644 \u0628\u0644\u0627\u064a");
            okButton.setText("\u062a\u062d\u0645\u064a\u0644");
            okButton.setOnClickListener(new ContextClickListener(context, 5));
            // Cancel reuses DialogClickListener kind 0, which only dismisses this dialog.
            cancelButton.setOnClickListener(new DialogClickListener(0, dialog));
            dialog.show();
        }
    }
}
