package listeners;

import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_DS.Activity.Info_Activity_DS;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_DS: 0 the menu button opens the
 * info menu (its "my list" item: onMenuItemClick); 1 the heart toggles the favourite, kept in the
 * "go2" preferences under the detail address ("1" = favourite); 2 retry hides the retry panel and
 * loads again.
 */
public final class ActionClickListener extends w3.InfoClickListener {
    public ActionClickListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    protected void favourite() {
        Info_Activity_DS ds = (Info_Activity_DS) owner;
        boolean favourite = "1".equals(ds.prefs.getString(ds.getDetailUrl(), ""));
        ds.prefs.edit().putString(ds.getDetailUrl(), favourite ? "" : "1").apply();
        ds.favImage.setImageResource(favourite ? R.drawable.baseline_favorite_border_24 : R.drawable.ic_round_favorite_24);
    }

    @Override
    protected void retry() {
        Info_Activity_DS ds = (Info_Activity_DS) owner;
        ds.homeLayout.setVisibility(View.GONE);
        ds.progressBar.setVisibility(View.VISIBLE);
        ds.loadHomeData();
    }
}
