package home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravinor.day.Utils.Activity.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The server button's click: shows the picker sheet, expanded. Each server's name gets its
 * ripple background and the text colour; a tap on a name selects that server's page and closes
 * the sheet. The backgrounds and names come in page-index order: 0, then 4 to 22.
 */
public class ServerFabClickListener implements View.OnClickListener {
    public static final int[] PAGES = {0, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22};

    public final MainActivity activity;
    public final LinearLayout serverListLayout;
    public final int textColor;
    public final Drawable[] backgrounds;
    public final TextView[] names;
    public final View bottomSheetView;
    public BottomSheetDialog dialog;

    public ServerFabClickListener(MainActivity activity, LinearLayout serverListLayout,
            Drawable d0, TextView name0, int textColor, Drawable d4, TextView name4,
            Drawable d5, TextView name5, Drawable d6, TextView name6, Drawable d7, TextView name7,
            Drawable d8, TextView name8, Drawable d9, TextView name9, Drawable d10, TextView name10,
            Drawable d11, TextView name11, Drawable d12, TextView name12, Drawable d13, TextView name13,
            Drawable d14, TextView name14, Drawable d15, TextView name15, Drawable d16, TextView name16,
            Drawable d17, TextView name17, Drawable d18, TextView name18, Drawable d19, TextView name19,
            Drawable d20, TextView name20, Drawable d21, TextView name21, Drawable d22, TextView name22,
            View bottomSheetView) {
        this.activity = activity;
        this.serverListLayout = serverListLayout;
        this.textColor = textColor;
        this.backgrounds = new Drawable[]{d0, d4, d5, d6, d7, d8, d9, d10, d11, d12, d13, d14, d15,
                d16, d17, d18, d19, d20, d21, d22};
        this.names = new TextView[]{name0, name4, name5, name6, name7, name8, name9, name10, name11,
                name12, name13, name14, name15, name16, name17, name18, name19, name20, name21, name22};
        this.bottomSheetView = bottomSheetView;
    }

    @Override
    public void onClick(View v) {
        if (dialog == null) {
            dialog = new BottomSheetDialog(activity);
            for (int i = 0; i < names.length; i++) {
                final int page = PAGES[i];
                names[i].setBackground(backgrounds[i]);
                names[i].setTextColor(textColor);
                names[i].setOnClickListener(row -> {
                    activity.selectServer(page);
                    dialog.dismiss();
                });
            }
            if (bottomSheetView.getParent() != null) {
                ((ViewGroup) bottomSheetView.getParent()).removeView(bottomSheetView);
            }
            dialog.setContentView(bottomSheetView);
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        dialog.show();
    }
}
