/*
 * Builds and shows the server-choice bottom sheet each time the bound view is clicked. onClick
 * creates a fresh BottomSheetDialog and stores it in the activity's serverSheet field, so the item
 * listeners can later dismiss the sheet through that field. It then detaches the prebuilt sheet
 * layout from any former parent and wires one listener per item in that layout. Only then does it
 * install the layout as the dialog content and show it. The activity and the layout are fixed at
 * construction and reused on every click.
 */
package app.info3;

import android.view.View;
import android.view.ViewGroup;

import anime.episode.InstallClickListener;

import com.dravinor.day.R;
import com.dravinor.day.Server_FS.Activity.MainActivity;
import com.dravinor.day.Server_FS.Activity.ServerButton6Listener;
import com.dravinor.day.Server_FS.Activity.ServerButton7Listener;
import com.dravinor.day.Server_FS.Activity.ServerButton8Listener;
import com.dravinor.day.Server_FS.Activity.ServerButton9Listener;
import com.dravinor.day.Server_FS.Activity.ServerButton10Listener;
import com.dravinor.day.Server_FS.Activity.ServerButton11Listener;
import com.dravinor.day.Server_FS.Activity.ServerButton12Listener;
import com.dravinor.day.Server_FS.Activity.ServerButton13Listener;
import com.dravinor.day.Server_FS.Activity.ServerButton14Listener;
import com.dravinor.day.Server_FS.Activity.ServerButton15Listener;
import com.dravinor.day.Server_FS.Activity.ServerButton16Listener;
import com.dravinor.day.Server_FS.Activity.ServerButton17Listener;
import com.dravinor.day.Server_FS.Activity.ServerButton18Listener;
import com.dravinor.day.Server_FS.Activity.ServerButton19Listener;
import com.dravinor.day.Server_FS.Activity.ServerButton20Listener;
import com.dravinor.day.Server_FS.Activity.ServerButton21Listener;
import com.dravinor.day.Server_FS.Activity.ServerButton22Listener;
import com.dravinor.day.Server_FS.Activity.ServerButton23Listener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetOpener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * The sheet's content layout holding the fragment_* items; the same instance is moved into
     * each newly created dialog.
     */
    public final View view;

    public BottomSheetOpener(MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // A new dialog replaces serverSheet on every click. Listeners such as ChoiceClickListener
        // and PasswordToggleListener dismiss whatever dialog this field holds when they run, so
        // assigning it here is what lets them close this sheet.
        activity.serverSheet = new BottomSheetDialog(activity, R.style.BottomSheetTheme);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of at
        // its peek height.
        activity.serverSheet.getBehavior().setState(3);

        // A View can have only one parent. From the second click on, the layout is still attached
        // to the previous dialog's container, and setContentView would throw IllegalStateException
        // if it were not removed first.
        if (this.view.getParent() != null) {
            ((ViewGroup) this.view.getParent()).removeView(this.view);
        }

        // fragment_2 gets ChoiceClickListener kind 0, which dismisses the sheet and selects server
        // 4, so the item ids do not follow server numbers in order.
        this.view.findViewById(R.id.fragment_2).setOnClickListener(new ChoiceClickListener(0, activity));

        // fragment_1 gets PasswordToggleListener kind 0, which selects server 0 and then dismisses
        // the sheet.
        this.view.findViewById(R.id.fragment_1).setOnClickListener(new PasswordToggleListener(0, activity));

        this.view.findViewById(R.id.fragment_3).setOnClickListener(new InstallClickListener(activity, 2));

        // From here each id fragment_n gets its own ServerButton listener numbered n + 2, for
        // example fragment_4 with ServerButton6Listener up to fragment_21 with
        // ServerButton23Listener.
        this.view.findViewById(R.id.fragment_4).setOnClickListener(new ServerButton6Listener(activity));

        this.view.findViewById(R.id.fragment_5).setOnClickListener(new ServerButton7Listener(activity));

        this.view.findViewById(R.id.fragment_6).setOnClickListener(new ServerButton8Listener(activity));
        this.view.findViewById(R.id.fragment_7).setOnClickListener(new ServerButton9Listener(activity));
        this.view.findViewById(R.id.fragment_8).setOnClickListener(new ServerButton10Listener(activity));
        this.view.findViewById(R.id.fragment_9).setOnClickListener(new ServerButton11Listener(activity));
        this.view.findViewById(R.id.fragment_10).setOnClickListener(new ServerButton12Listener(activity));
        this.view.findViewById(R.id.fragment_11).setOnClickListener(new ServerButton13Listener(activity));
        this.view.findViewById(R.id.fragment_12).setOnClickListener(new ServerButton14Listener(activity));
        this.view.findViewById(R.id.fragment_13).setOnClickListener(new ServerButton15Listener(activity));
        this.view.findViewById(R.id.fragment_14).setOnClickListener(new ServerButton16Listener(activity));
        this.view.findViewById(R.id.fragment_15).setOnClickListener(new ServerButton17Listener(activity));
        this.view.findViewById(R.id.fragment_16).setOnClickListener(new ServerButton18Listener(activity));
        this.view.findViewById(R.id.fragment_17).setOnClickListener(new ServerButton19Listener(activity));
        this.view.findViewById(R.id.fragment_18).setOnClickListener(new ServerButton20Listener(activity));
        this.view.findViewById(R.id.fragment_19).setOnClickListener(new ServerButton21Listener(activity));
        this.view.findViewById(R.id.fragment_20).setOnClickListener(new ServerButton22Listener(activity));
        this.view.findViewById(R.id.fragment_21).setOnClickListener(new ServerButton23Listener(activity));
        // The listeners are attached to the views themselves, so they stay in effect once the
        // layout becomes the dialog content.
        activity.serverSheet.setContentView(this.view);
        activity.serverSheet.show();
    }
}
