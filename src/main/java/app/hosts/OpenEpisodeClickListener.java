/*
 * Opens Episeod_Activity_TN for one detail URL. It forwards the "title" and "image" extras from
 * the intent that started Info_Activity_TN, and passes that intent's "translate_type" extra under
 * the key "type". An extra missing from the starting intent is forwarded as null.
 */
package app.hosts;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_CM.Activity.Episeod_Activity_TN;
import com.dravinor.day.Server_CM.Activity.Info_Activity_TN;

public final class OpenEpisodeClickListener implements View.OnClickListener {

    public final Info_Activity_TN activity;

    public final String detailUrl;

    public OpenEpisodeClickListener(Info_Activity_TN activity, String detailUrl) {
        this.activity = activity;
        this.detailUrl = detailUrl;
    }

    @Override
    public void onClick(View view) {
        Info_Activity_TN activity = this.activity;
        Intent intent = new Intent(activity, Episeod_Activity_TN.class);
        intent.putExtra("detailUrl", detailUrl);
        intent.putExtra("title",
                activity.getIntent().getStringExtra("title"));
        intent.putExtra("image",
                activity.getIntent().getStringExtra("image"));
        intent.putExtra("type",
                activity.getIntent().getStringExtra("translate_type"));
        activity.startActivity(intent);
    }
}
