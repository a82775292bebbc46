/*
 * Click listener for the splash screen, with behavior chosen by kind. Kind 0 restarts
 * Splach_Screen by starting a new instance and finishing the current one. Every other kind opens a
 * fixed web address with ACTION_VIEW. Kind 0 needs the activity to be a Splach_Screen, or the cast
 * throws ClassCastException.
 */
package app.info3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dravinor.day.Server_FS.Activity.Splach_Screen;

public final class SplashClickListener implements View.OnClickListener {

    public final int kind;
    public final Activity activity;

    public SplashClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                Activity activity = this.activity;
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.video.power")));
                break;
            }
            case 0: {
                Splach_Screen activity = (Splach_Screen) this.activity;
                activity.startActivity(new Intent(activity, Splach_Screen.class));
                // Finishing after starting lets the new instance replace the current one rather
                // than sit above it in the back stack.
                activity.finish();
                break;
            }
        }
    }
}
