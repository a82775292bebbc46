/*
 * Opens Server_Activity_ZD for one SeriesItem row, passing its c, d and b as the "eps",
 * "detailUrl" and "name" extras. Taps are debounced through the adapter's shared lastClickTime,
 * and the item is read at the position captured at bind time.
 */
package app.adapter;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

public final class ServerListClickListener implements View.OnClickListener {
    public final int position;
    public final ServerListAdapter adapter;

    public ServerListClickListener(ServerListAdapter _adapter, int pos) {
        adapter = _adapter;
        position = pos;
    }

    @Override
    public final void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        // Example: with the last open at 3000 ms, a tap at 3900 is ignored, while a tap at 4100
        // opens the screen and stores 4100.
        if (currentTime - adapter.lastClickTime > 1000) {
            adapter.lastClickTime = currentTime;
            Intent i = new Intent(adapter.context, Server_Activity_ZD.class);
            i.putExtra("eps", adapter.items.get(position).c);
            i.putExtra("detailUrl", adapter.items.get(position).d);
            i.putExtra("name", adapter.items.get(position).b);
            adapter.context.startActivity(i);
        }
    }
}
