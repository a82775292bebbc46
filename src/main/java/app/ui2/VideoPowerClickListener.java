/*
 * On a button tap, asks PackageManager whether a fixed external package is installed. If it is,
 * and more than one second has passed since the adapter's last accepted click, it builds an intent
 * through IntentFactory carrying the chosen server's uri, name, eps, save and referer, then starts
 * it. If the package is absent, it shows a custom_message dialog with fixed text and wires its two
 * buttons to DialogActionListener and DialogDismissListener.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.u0_2;

import app.episodes3.DialogActionListener;
import app.episodes3.DialogDismissListener;
import app.scrape.MiscUtils;
import ui.BaseActivity;
import util.IntentFactory;

import com.dravinor.day.R;

public final class VideoPowerClickListener implements View.OnClickListener {
    public final ServerAdapter adapter;
    public final int position;

    public VideoPowerClickListener(final ServerAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        // The view's context must be a BaseActivity, or this cast throws ClassCastException.
        final BaseActivity activity = (BaseActivity) v.getContext();
        boolean isInstalled = false;
        // getApplicationInfo throws NameNotFoundException when the package is absent. The catch
        // leaves isInstalled false.
        try {
            activity.getPackageManager().getApplicationInfo("com.video.power", 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        if (isInstalled) {
            final long clickTime = SystemClock.elapsedRealtime();
            // Ignore repeated clicks within one second
            if (clickTime - adapter.lastClickTime > 1000) {
                adapter.lastClickTime = clickTime;
                final Intent intent = IntentFactory.create("video.power");
                // The server fields are read at click time from the position captured when the row
                // was bound.
                intent.putExtra("uri", adapter.servers.get(position).uri);
                intent.putExtra("name", adapter.servers.get(position).name);
                intent.putExtra("eps", adapter.servers.get(position).eps);
                intent.putExtra("save", adapter.servers.get(position).save);
                intent.putExtra("referer", adapter.servers.get(position).referer);
                adapter.context.startActivity(intent);
            }
        } else {
            // Both buttons get their text and listeners before show, so the dialog appears fully
            // wired.
            final Dialog dialog = u0_2.e(activity, R.layout.custom_message);
            MiscUtils.setupDialogWindow(dialog, -1, -2, android.R.color.transparent, true);

            final TextView okText = dialog.findViewById(R.id.message_ok);
            okText.setText("تحميل");
            final TextView cancelText = dialog.findViewById(R.id.message_cancel);
            ((TextView) dialog.findViewById(R.id.text_txt_custom))
                    .setText("للمشاهدة والتحميل قم بتثبيت مشغل Video Power  من جوجل بلاي");
            okText.setOnClickListener(new DialogActionListener(activity, 2));
            cancelText.setOnClickListener(new DialogDismissListener(dialog, 2));
            dialog.show();
        }
    }
}
