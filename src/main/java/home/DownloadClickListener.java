package home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravinor.day.Utils.Activity.MainActivity;

/** R8-merged click listener. 0: the update dialog's download button opens the link. */
public class DownloadClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String link;
    public final int selector;

    public DownloadClickListener(MainActivity activity, String link, int selector) {
        this.activity = activity;
        this.link = link;
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {
            case 0:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                break;
        }
    }
}
