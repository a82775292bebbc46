/*
 * Applies a night mode chosen from a stored integer before the layout is inflated, then shows two
 * stored flags in check boxes. All check and click handling goes to SettingsCheckListener and
 * SettingsClickListener, and each widget gets its own instance with a different integer. State
 * lives in two SharedPreferences files, which this class only reads. back_about closes the screen.
 */
package com.dravinor.day.Utils.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dravinor.day.R;

import g.ServerBaseActivity;
import g.ThemeHelper;

import n0.WindowHelper;

import n6.WindowInsetsListener;

import v6.SettingsCheckListener;
import v6.SettingsClickListener;

public class About_Activity extends ServerBaseActivity {

    public SharedPreferences preferences_mode;
    public SharedPreferences preferences;
    public CheckBox dayNightCheck;
    public CheckBox nightCheck;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        preferences_mode = getSharedPreferences("f", Context.MODE_PRIVATE);
        // The default is 3 when nothing is stored. Any value other than 1 or 2, including that
        // default, falls to the else branch and applies mode 2, so a fresh install gets mode 2.
        int savedMode = preferences_mode.getInt("smh", 3);

        if (savedMode == 1) {
            ThemeHelper.applyNightMode(1);
        } else if (savedMode == 2) {
            ThemeHelper.applyNightMode(2);
        } else {
            ThemeHelper.applyNightMode(2);
        }

        // The mode is applied before super.onCreate and setContentView, so it is already set when
        // the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.setEdgeToEdge(getWindow());
            View rootView = findViewById(android.R.id.content);
            rootView.setOnApplyWindowInsetsListener(new WindowInsetsListener(6));
        }


        dayNightCheck = findViewById(R.id.mode_theme);
        // Checked for every stored value except 1; for example, the default 3 leaves it checked.
        // Listeners are attached after setChecked, so these initial states do not trigger them.
        dayNightCheck.setChecked(savedMode != 1);
        dayNightCheck.setOnCheckedChangeListener(new SettingsCheckListener(this, 0));


        nightCheck = findViewById(R.id.Tachira);
        preferences = getSharedPreferences("night", Context.MODE_PRIVATE);
        Boolean BooleanChecked = preferences.getBoolean("night_mode", true);
        // The default is true when the key is absent. A stored false leaves the box in its layout
        // state, because nothing here unchecks it.
        if (BooleanChecked) {
            nightCheck.setChecked(true);
        }
        nightCheck.setOnCheckedChangeListener(new SettingsCheckListener(this, 1));


        TextView share_txt = findViewById(R.id.share_apps);
        share_txt.setOnClickListener(new SettingsClickListener(this, 0));


        TextView seq_text = findViewById(R.id.seq);
        seq_text.setOnClickListener(new SettingsClickListener(this, 1));

        TextView email_txt = findViewById(R.id.email);
        email_txt.setOnClickListener(new SettingsClickListener(this, 2));



    }


    public void back_about(View view) {
        finish();
    }

}
