package x5;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_SA.Activity.Episeod_Activity_SA;
import com.dravinor.day.Server_SA.Activity.Info_Activity_SA;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_SA: 1 the episodes button (set by
 * ShowDomainTask 15): Episeod_Activity_SA with the extras it reads; 2 the retry button.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public ActionClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        Info_Activity_SA info = (Info_Activity_SA) owner;
        switch (selector) {
            case 1: {
                Intent intent = new Intent(info, Episeod_Activity_SA.class);
                intent.putExtra("title", info.title);
                intent.putExtra("image", info.imageUrl);
                intent.putExtra("detailUrl", info.detailUrl);
                intent.putExtra("mainUrl", info.domain);
                info.startActivity(intent);
                break;
            }
            case 2:
                info.homeLayout.setVisibility(View.GONE);
                info.progressBar.setVisibility(View.VISIBLE);
                info.loadHomeData();
                break;
            default:
                break;
        }
    }
}
