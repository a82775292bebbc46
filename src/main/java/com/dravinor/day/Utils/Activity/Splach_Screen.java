/*
 * Startup screen that sets the night mode from stored settings, checks the running application
 * class and then fetches remote text through UpdateChecker, routing each result by its tag in
 * handleUpdateResult. On first run, when no "con" value is stored in the "star" preferences, two
 * checks tagged "s" and "m" are started. On later runs a single check tagged "o" decides between
 * an update prompt, a stored flag, a maintenance message and opening MainActivity. If the
 * application class name does not match, the activity closes at once. showNoInternet turns the
 * update views into a retry prompt.
 */
package com.dravinor.day.Utils.Activity;

import a7.BaseActivity;

import a7.UpdateListener;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravinor.day.R;

import eb.UpdateChecker;

import g.ThemeHelper;

import n0.WindowHelper;

import n6.InsetsListener;

import qb.AppInfoHelper;

import v6.ButtonClickListener;

public class Splach_Screen extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    public SharedPreferences settingsPrefs;
    public SharedPreferences prefs;
    public Button updateButton;
    public LinearLayout splashLayout;
    public TextView updateText;
    public String appClassName;

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        // VANILLA_ICE_CREAM is API 35, so edge-to-edge applies only on Android 15 and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // 1. تمكين وضع الحافة للحافة (Edge-to-Edge)
            WindowHelper.enableEdgeToEdge(getWindow());

            // ** 2. تعيين مستمع استقبال (Listener) لتعديل الحواف **
            View mainView = findViewById(android.R.id.content); // الحصول على العرض الجذر
            mainView.setOnApplyWindowInsetsListener(new InsetsListener(12));
        }
        settingsPrefs = getSharedPreferences("f", this.MODE_PRIVATE);

        // A stored "smh" of 1 selects mode 1. Any other value, including the default 3 when the
        // key is missing, selects mode 2.
        if (settingsPrefs.getInt("smh", 3) == 1) {
            ThemeHelper.setNightMode(1);
        } else if (settingsPrefs.getInt("smh", 3) == 2) {
            ThemeHelper.setNightMode(2);
        } else {
            ThemeHelper.setNightMode(2);
        }

        appClassName = AppInfoHelper.getAppClassName(this);

        System.out.println("Application class name: " + appClassName);

        // The fullscreen flag hides the status bar while the splash is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        prefs = getSharedPreferences("star", Activity.MODE_PRIVATE);

        String style = prefs.getString("style", "");

        if (style.equals("")) {

        }
        updateButton = findViewById(R.id.but_update);

        splashLayout = findViewById(R.id.liner_splach);

        updateText = findViewById(R.id.text_update);

        LinearLayout lis = findViewById(R.id.linear5);
        // A null class name takes the else branch and closes the activity.
        if (appClassName != null && appClassName.contains("com.dravinor.day.Utils.MyApplication")) {
            updateChecker = new UpdateChecker(this);
            updateListener = new UpdateListener(this, 1);
            // An empty "con" marks the first run. handleUpdateResult stores "1" there when an "s"
            // or "m" result arrives, so later launches take the "o" branch.
            if (prefs.getString("con", "").equals("")) {
                lis.setVisibility(View.VISIBLE);
                updateChecker
                        .check("https://raw.githubusercontent.com/sampledev/j0/master/k/a/b/x/c/sampledev.txt",
                                "s",
                                updateListener
                        );

                updateChecker
                        .check("https://raw.githubusercontent.com/sampledev/j0/master/k/a/b/x/c/star.txt",
                                "m",
                                updateListener
                        );
            } else {
                updateChecker
                        .check("https://www.app-host.example/app/uploads/update_direct_v3.7.txt",
                                "o",
                                updateListener
                        );
            }
        } else {
            finish();
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_splach_screen;
    }

    @Override
    public final void showNoInternet() {
        // Reuses the update button and text for the check-again message and gives the button a
        // ButtonClickListener.
        updateButton.setText(R.string.check_another);
        updateText.setText(R.string.check_it);
        updateButton.setVisibility(View.VISIBLE);
        updateText.setVisibility(View.VISIBLE);
        splashLayout.setVisibility(View.VISIBLE);
        updateButton.setOnClickListener(new ButtonClickListener(this,0));
    }

    @Override
    public final void handleUpdateResult(String result, String resultMo) {
        final SharedPreferences.Editor editor = prefs.edit();
        if (resultMo.equals("m")) {
            // The "m" result is only stored. The "s" result is the one that opens MainActivity, so
            // the splash moves on once the "s" result arrives.
            editor.putString("movie", result);
            editor.putString("con", "1");
            editor.apply();
        }
        if (resultMo.equals("s")) {
            editor.putString("sires", result);
            editor.putString("con", "1");
            editor.apply();
            startActivity(new Intent(Splach_Screen.this, MainActivity.class));
            finish();
        }

        if (resultMo.equals("o")) {
            // The substrings are tested in the order update, videogo, rest, with the first match
            // winning. For example, "rest_update" shows the update prompt. A "videogo" result only
            // stores a flag and stays on this screen.
            if (result.contains("update")) {
                updateButton.setText(getString(R.string.download));
                updateText.setText(getString(R.string.update));
                updateButton.setVisibility(View.VISIBLE);
                updateText.setVisibility(View.VISIBLE);
                splashLayout.setVisibility(View.VISIBLE);
                updateButton.setOnClickListener(new ButtonClickListener(this,1));
            } else if (result.contains("videogo")) {
                SharedPreferences.Editor editor1 = prefs.edit();
                editor1.putString("videogo", "1");
                editor1.apply();
            } else if (result.contains("rest")) {
                updateText.setVisibility(View.VISIBLE);
                // Shows a fixed Arabic maintenance notice and does not leave the splash.
                updateText.setText("التطبيق تحت الصيانه ");
            } else {
                // Text without any of the three keywords continues to MainActivity and closes the
                // splash.
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }
}
