/*
 * Handles a tap on one server row by sending that row's stream to the Video Power player, or by
 * asking the user to install the player when it is absent. onClick matches the row's label against
 * a fixed series of substrings, and the first match decides which extra keys and values go on an
 * intent from IntentFactory.createIntent("video.power"). Every branch reads the live items list of
 * the ServerAdapter and debounces through that adapter's shared lastClickTime. The listener
 * therefore depends on the adapter for both its data and its state.
 */
package app.anime.adapter2;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import model.EpisodeItem2;
import ui.BaseActivity;
import util.IntentFactory;

import java.util.ArrayList;

/**
 * Holds nothing besides the adapter and the position; the debounce time lives on the adapter, so
 * it persists across rebinding and is shared by every row.
 */
public final class ServerClickListener implements View.OnClickListener {

    public final ServerAdapter adapter;
    /**
     * Captured when the row was bound, so each click reads items at this index rather than at the
     * holder's current position.
     */
    public final int position;

    public ServerClickListener(ServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Requires the clicked view to belong to a BaseActivity, which both the install check and
        // the fallback dialog take.
        BaseActivity activity = (BaseActivity) v.getContext();
        ArrayList<EpisodeItem2> items = adapter.items;

        // Each server type goes to the Video Power player with its own extras; clicks within a second are ignored.
        if (items.get(position).label.contains("MP")) {
            if (ServerAdapter.isVideoPowerInstalled(activity)){
                // elapsedRealtime is monotonic and ignores wall-clock changes, so changing the
                // device clock cannot block or unblock taps.
                long currentClickTime = SystemClock.elapsedRealtime();
                // Strictly more than 1000 ms must pass. With lastClickTime at 4500, a tap at 5500
                // is dropped, while one at 5600 launches and sets lastClickTime to 5600. The
                // initial 0 lets the first tap through once elapsedRealtime exceeds one second.
                if (currentClickTime - adapter.lastClickTime > 1000) {
                    adapter.lastClickTime = currentClickTime;
                   String Mp =items.get(position).url;
                  // The uri, name, eps and save extras are common to all branches; what differs
                  // between them is the check, origin and mail keys.
                  Intent  intent = IntentFactory.createIntent("video.power");
                    intent.putExtra("uri", Mp);
                    intent.putExtra("name", items.get(position).title);
                    intent.putExtra("eps", items.get(position).episode);
                    intent.putExtra("save", items.get(position).save);
                    // MP sends check "mp" with only a referer and no origin.
                    intent.putExtra("check", "mp");
                    intent.putExtra("referer", items.get(position).referer);
                    adapter.context.startActivity(intent);
                }
                // Returning here, whether or not the tap was dropped, keeps an installed player
                // from ever reaching the install dialog; every branch below repeats this shape.
                return;
            }
        } else
        if (items.get(position).label.contains("FM"))    {
        if (ServerAdapter.isVideoPowerInstalled(activity)) {
            long currentClickTime = SystemClock.elapsedRealtime();
            if (currentClickTime - adapter.lastClickTime > 1000) {
                adapter.lastClickTime = currentClickTime;
               String fm=items.get(position).url;
                Intent intent = IntentFactory.createIntent("video.power");
                intent.putExtra("uri", fm);
                intent.putExtra("name", items.get(position).title);
                intent.putExtra("eps", items.get(position).episode);
                intent.putExtra("save", items.get(position).save);
                // FM reuses check "mp" like the MP branch but adds origin, set to the same value
                // as referer.
                intent.putExtra("check", "mp");
                intent.putExtra("origin", items.get(position).referer);
                intent.putExtra("referer", items.get(position).referer);
                adapter.context.startActivity(intent);
            }
            return;
        }
        }else if (items.get(position).label.contains("FU")){
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentClickTime = SystemClock.elapsedRealtime();
                if (currentClickTime - adapter.lastClickTime > 1000) {
                    adapter.lastClickTime = currentClickTime;
                    String fu=items.get(position).url;
                    Intent intent = IntentFactory.createIntent("video.power");
                    intent.putExtra("uri", fu);
                    intent.putExtra("name", items.get(position).title);
                    intent.putExtra("eps", items.get(position).episode);
                    intent.putExtra("save", items.get(position).save);
                    // FU sends check "fileupload", with origin and referer both taken from the
                    // item's referer.
                    intent.putExtra("check", "fileupload");
                    intent.putExtra("origin", items.get(position).referer);
                    intent.putExtra("referer", items.get(position).referer);
                    adapter.context.startActivity(intent);
                }
                return;
            }
        }else if (items.get(position).label.contains("UP")) {
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentClickTime = SystemClock.elapsedRealtime();
                if (currentClickTime - adapter.lastClickTime > 1000) {
                    adapter.lastClickTime = currentClickTime;
                    String up = items.get(position).url;
                    Intent intent = IntentFactory.createIntent("video.power");
                    intent.putExtra("uri", up);
                    intent.putExtra("name", items.get(position).title);
                    intent.putExtra("eps", items.get(position).episode);
                    intent.putExtra("save", items.get(position).save);
                    intent.putExtra("check", "uqload");
                    // UP differs from its neighbours: origin is the stream url itself rather than
                    // the referer, and check is "uqload".
                    intent.putExtra("origin", items.get(position).url);
                    intent.putExtra("referer", items.get(position).referer);
                    adapter.context.startActivity(intent);
                }
                return;
            }
        } else if (items.get(position).label.contains("جودة عالية")){
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentClickTime = SystemClock.elapsedRealtime();
                if (currentClickTime - adapter.lastClickTime > 1000) {
                    adapter.lastClickTime = currentClickTime;
                    String ya1 =items.get(position).url;
                    Intent intent = IntentFactory.createIntent("video.power");
                    intent.putExtra("uri", ya1);
                    intent.putExtra("name", items.get(position).title);
                    intent.putExtra("eps", items.get(position).episode);
                    intent.putExtra("save", items.get(position).save);
                    // The high-quality label, the medium-quality label below and MA all send mail
                    // "mailru" instead of any check or origin key.
                    intent.putExtra("mail", "mailru");
                    intent.putExtra("referer", items.get(position).referer);
                    adapter.context.startActivity(intent);
                }
                return;
            }
        }else if (items.get(position).label.contains("جودة متوسطة")){
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentClickTime = SystemClock.elapsedRealtime();
                if (currentClickTime - adapter.lastClickTime > 1000) {
                    adapter.lastClickTime = currentClickTime;
                    String ya2 =items.get(position).url;
                    Intent intent = IntentFactory.createIntent("video.power");
                    intent.putExtra("uri", ya2);
                    intent.putExtra("name", items.get(position).title);
                    intent.putExtra("eps", items.get(position).episode);
                    intent.putExtra("save", items.get(position).save);
                    intent.putExtra("mail", "mailru");
                    intent.putExtra("referer", items.get(position).referer);
                    adapter.context.startActivity(intent);
                }
                return;
            }

        }else if (items.get(position).label.contains("MA")) {
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentClickTime = SystemClock.elapsedRealtime();
                if (currentClickTime - adapter.lastClickTime > 1000) {
                    adapter.lastClickTime = currentClickTime;
                    String Da = items.get(position).url;
                    Intent intent = IntentFactory.createIntent("video.power");
                    intent.putExtra("uri", Da);
                    intent.putExtra("name", items.get(position).title);
                    intent.putExtra("eps", items.get(position).episode);
                    intent.putExtra("save", items.get(position).save);
                    intent.putExtra("mail", "mailru");
                    intent.putExtra("referer", items.get(position).referer);
                    adapter.context.startActivity(intent);
                }
                return;
            }
        }else if (items.get(position).label.contains("SG")) {
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentClickTime = SystemClock.elapsedRealtime();
                if (currentClickTime - adapter.lastClickTime > 1000) {
                    adapter.lastClickTime = currentClickTime;
                    String sg = items.get(position).url;
                    Intent intent = IntentFactory.createIntent("video.power");
                    intent.putExtra("uri", sg);
                    intent.putExtra("name", items.get(position).title);
                    intent.putExtra("eps", items.get(position).episode);
                    intent.putExtra("save", items.get(position).save);
                    // SG sends check "segavid", with origin and referer both taken from the
                    // referer, the same layout as FU.
                    intent.putExtra("check", "segavid");
                    intent.putExtra("origin", items.get(position).referer);
                    intent.putExtra("referer", items.get(position).referer);
                    adapter.context.startActivity(intent);
                }
                return;
             }
        }else{
            // A label matching none of the substrings still plays, with only the common extras and
            // the referer.
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentClickTime = SystemClock.elapsedRealtime();
                if (currentClickTime - adapter.lastClickTime > 1000) {
                    adapter.lastClickTime = currentClickTime;
                   String sub =items.get(position).url;
                    Intent intent = IntentFactory.createIntent("video.power");
                    intent.putExtra("uri", sub);
                    intent.putExtra("name", items.get(position).title);
                    intent.putExtra("eps", items.get(position).episode);
                    intent.putExtra("save", items.get(position).save);
                    intent.putExtra("referer", items.get(position).referer);
                    adapter.context.startActivity(intent);
                }
                return;
            }
        }
        // Reached only when Video Power is not installed, because every branch returns once the
        // install check passes.
        ServerAdapter.showDownloadDialog(activity);
    }
}
