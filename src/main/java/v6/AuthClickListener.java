package v6;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Utils.Activity.Auth_Activity;

/**
 * R8-merged click listener of the contact screen; the selector is the row: 0 YouTube, 1 Telegram,
 * 2 the app's site, 3 its privacy page, 4 support by e-mail, 5 Instagram, 6 back.
 * The app's channel addresses are nowhere in the tree: each link row opens the service's own
 * address, the site rows the app's host (www.app-host.example, as the splash screen names it).
 */
public final class AuthClickListener implements View.OnClickListener {
    public static final String[] LINKS = {"https://www.youtube.com/", "https://t.me/",
            "https://www.app-host.example/", "https://www.app-host.example/privacy", null,
            "https://www.instagram.com/"};

    public final Auth_Activity activity;
    public final int selector;

    public AuthClickListener(Auth_Activity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 0: case 1: case 2: case 3: case 5: {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LINKS[selector]));
                // Only an app that can show the link is started, so a tap with none does nothing.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                break;
            }
            case 4: {
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                email.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                activity.startActivity(Intent.createChooser(email, activity.getString(R.string.app_name)));
                break;
            }
            case 6:
                activity.finish();
                break;
        }
    }
}
