/*
 * Starts the external player for a server row whose subtitle is set, after checking that the
 * player is installed and throttling repeated taps. The row's tags are tested with contains in a
 * fixed order, and the first code found decides which extras go on the intent; tags with none of
 * the codes fall to the last, generic branch. Every branch follows the same steps: install check,
 * a one-second debounce against the adapter's shared lastClickTime, building the intent through
 * IntentFactory, copying fields from the item at the stored position, and starting it from the
 * adapter's context.
 */
package app.anime.episodes;

import util.IntentFactory;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import ui.BaseActivity;

public final class ServerLinkClickListener implements View.OnClickListener {
    public final ServerAdapter adapter;
    public final int position;

    public ServerLinkClickListener(ServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view's context is cast to BaseActivity, so the button has to be shown inside
        // a BaseActivity or the cast throws ClassCastException. That activity is used only for the
        // install check and the install dialog.
        BaseActivity baseActivity = (BaseActivity) view.getContext();
        ServerAdapter adapter = this.adapter;
        int position = this.position;
        Intent intent;
        // Order matters because tags are matched as substrings. For tags such as "MP FU", "MP" is
        // tested first, so that item never reaches the FU branch. The FM branch sends the item's
        // referer twice, as referer and as origin, along with a fixed check value, the subtitle
        // and a white background.
        if (adapter.items.get(position).tags.contains("FM")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Debounce example: with lastClickTime at 5000, a tap at 5800 gives 800, which is
                // not over 1000, so it returns without changing anything. A tap at 6100 gives
                // 1100, launches, and stores 6100. Exactly 1000 ms later is still ignored because
                // the test uses ≤.
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                // Each field is read again from adapter.items at the stored position, so the
                // extras reflect whatever that index holds when the tap happens.
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("referer", adapter.items.get(position).referer);
                intent.putExtra("origin", adapter.items.get(position).referer);
                intent.putExtra("check", "filemoon");
                intent.putExtra("subtitle", adapter.items.get(position).subtitle);
                intent.putExtra("background", "white");
                // The intent is started from the adapter's context, while the install check and
                // dialog use the clicked view's context.
                adapter.context.startActivity(intent);
            } else {
                // Without the player, the install prompt appears on every tap. The debounce is
                // reached only after the install check passes, so this path is never throttled and
                // never updates lastClickTime.
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else if (adapter.items.get(position).tags.contains("MP")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("check", "mp");
                intent.putExtra("referer", adapter.items.get(position).referer);
                intent.putExtra("subtitle", adapter.items.get(position).subtitle);
                intent.putExtra("background", "white");
                adapter.context.startActivity(intent);

            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else if (adapter.items.get(position).tags.contains("FU")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("check", "fileupload");
                intent.putExtra("origin", adapter.items.get(position).referer);
                intent.putExtra("referer", adapter.items.get(position).referer);
                intent.putExtra("subtitle", adapter.items.get(position).subtitle);
                intent.putExtra("background", "white");
                adapter.context.startActivity(intent);

            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else if (adapter.items.get(position).tags.contains("ED")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("referer", adapter.items.get(position).referer);
                intent.putExtra("origin", adapter.items.get(position).referer);
                intent.putExtra("check", "arabseed");
                intent.putExtra("subtitle", adapter.items.get(position).subtitle);
                intent.putExtra("background", "white");
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else if (adapter.items.get(position).tags.contains("SG")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("referer", adapter.items.get(position).referer);
                intent.putExtra("origin", adapter.items.get(position).referer);
                intent.putExtra("check", "segavid");
                intent.putExtra("subtitle", adapter.items.get(position).subtitle);
                intent.putExtra("background", "white");
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else if (adapter.items.get(position).tags.contains("KD")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("referer", adapter.items.get(position).referer);
                intent.putExtra("origin", adapter.items.get(position).referer);
                intent.putExtra("check", "akwam");
                intent.putExtra("subtitle", adapter.items.get(position).subtitle);
                intent.putExtra("background", "white");
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else if (adapter.items.get(position).tags.contains("CO")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("referer", adapter.items.get(position).referer);
                intent.putExtra("wcostream", "wcostream");
                intent.putExtra("subtitle", adapter.items.get(position).subtitle);
                intent.putExtra("background", "white");
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else if (adapter.items.get(position).tags.contains("CA")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("referer", adapter.items.get(position).referer);
                intent.putExtra("closeload", "closeload");
                intent.putExtra("subtitle", adapter.items.get(position).subtitle);
                intent.putExtra("background", "white");
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else if (adapter.items.get(position).tags.contains("SO")) {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        } else {
            if (ServerAdapter.isVideoPowerInstalled(baseActivity)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - adapter.lastClickTime <= 1000) {
                    return;
                }
                adapter.lastClickTime = elapsedRealtime;
                intent = IntentFactory.create("video.power");
                intent.putExtra("uri", adapter.items.get(position).uri);
                intent.putExtra("name", adapter.items.get(position).name);
                intent.putExtra("eps", adapter.items.get(position).eps);
                intent.putExtra("save", adapter.items.get(position).save);
                intent.putExtra("referer", adapter.items.get(position).referer);
                intent.putExtra("subtitle", adapter.items.get(position).subtitle);
                intent.putExtra("background", "white");
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showInstallDialog(baseActivity);
            }
        }
    }
}
