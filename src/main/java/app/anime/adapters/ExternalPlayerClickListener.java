/*
 * Handles a tap on a server row by checking whether one specific external package is installed. If
 * it is, the listener sends an action intent with the selected server's url, title, name, quality,
 * referer and headers. If it is not, it shows a message dialog with OK and cancel buttons. The
 * one-second guard uses ServerListAdapter.lastId as its timestamp, so all rows of that adapter
 * share it, and it guards only the launch path.
 */
package app.anime.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.u0_2;

import app.anime.info.AppUtils;
import app.scrape.MiscUtils;
import app.ui.DialogCloseListener;
import app.ui.DialogOkListener;
import com.dravinor.day.R;
import crypto.StringDecoder;
import ui.BaseActivity;

/**
 * Click listener for external player selection.
 * 
 * <ul>
 *   <li>Opens the item in the external player app if it is installed</li>
 *   <li>Otherwise shows a message dialog</li>
 * </ul>
 * 
 * @see ServerListAdapter
 */
public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final ServerListAdapter adapter;
    public final int position;

    public ExternalPlayerClickListener(ServerListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The cast throws ClassCastException if the view's context is not a BaseActivity.
        BaseActivity context = (BaseActivity) v.getContext();
        
        // Check whether the player app is installed
        boolean playerInstalled = false;
        // getApplicationInfo throws NameNotFoundException for a package that is not installed, so
        // the flag becomes true only if the call returns.
        try {
            context.getPackageManager().getApplicationInfo(
                    StringDecoder.decode(8836958590279251838L), 0);
            playerInstalled = true;
        } catch (PackageManager.NameNotFoundException ignored) {
            // Player app not installed
        }
        
        // Play with the external player if installed
        if (playerInstalled) {
            long currentTime = SystemClock.elapsedRealtime();
            // Example: with lastId at 10000 and a tap at 10500, the difference of 500 is not above
            // 1000, so no intent is sent and no dialog appears either.
            if (currentTime - adapter.lastId > 1000) {
                adapter.lastId = currentTime;
                
                // No component is set, so Android resolves the target from the action alone.
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(8836959114265261950L));
                intent.putExtra(StringDecoder.decode(8836959062725654398L), 
                        adapter.servers.get(position).url);
                intent.putExtra(StringDecoder.decode(8836959045545785214L), 
                        adapter.servers.get(position).title);
                intent.putExtra(StringDecoder.decode(8836959024070948734L), 
                        adapter.servers.get(position).name);
                intent.putExtra(StringDecoder.decode(8836959006891079550L), 
                        adapter.servers.get(position).quality);
                // The referer key comes from AppUtils.putExtraAndGetKey, which also receives the
                // intent.
                intent.putExtra(AppUtils.putExtraAndGetKey(8836958959646439294L, intent, 
                        StringDecoder.decode(8836958985416243070L), 8836958933876635518L), 
                        adapter.servers.get(position).referer);
                intent.putExtra(StringDecoder.decode(8836958903811864446L), 
                        adapter.servers.get(position).headers);
                // Started from the adapter's stored context, not from the tapped view's context.
                adapter.context.startActivity(intent);
            }
            // Returning here stops a tap on an installed player, whether guarded or not, from
            // falling through to the dialog.
            return;
        }
        
        // Otherwise show a message dialog
        Dialog dialog = u0_2.e((BaseActivity) v.getContext(),
                R.layout.custom_message);
        // Sizes the dialog to full width and content height over a transparent background.
        MiscUtils.configureDialog(dialog,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                android.R.color.transparent,
                true);
        TextView positiveBtn = dialog.findViewById(R.id.message_ok);
        positiveBtn.setText(StringDecoder.decode(8836958869452126078L));
        TextView cancelBtn = dialog.findViewById(R.id.message_cancel);
        TextView dialogContent = dialog.findViewById(R.id.text_txt_custom);
        dialogContent.setText(StringDecoder.decode(8836958843682322302L));
        // OK and cancel are wired to shared listener classes with the id 1, and the dialog is
        // shown only after both are set.
        positiveBtn.setOnClickListener(new DialogOkListener(context, 1));
        cancelBtn.setOnClickListener(new DialogCloseListener(dialog, 1));
        dialog.show();
    }
}
