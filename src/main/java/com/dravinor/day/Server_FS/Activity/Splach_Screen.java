/*
 * Shows a splash screen that reads saved preferences and sends startup requests, then reacts to
 * what the requests return. onCreate forces dark mode unless a stored value matches one constant.
 * It then takes one of two paths based on a second stored value: show the loading layout and send
 * two requests built on the same base address, or send a single request with a full address of its
 * own. Every request is given the same listener, so onResponseReceived tells the replies apart
 * only by the requestId string. A reply can save values and open MainActivity, show an update
 * prompt or a message, or store a preference. onDataReady shows the retry button instead.
 */
package com.dravinor.day.Server_FS.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.dravinor.day.R;

import anime.episode.ActionClickListener;
import crypto.StringDecoder;
import app.anime.info.AppUtils;
import app.info3.SplashClickListener;
import app.net.ActivityCallback;
import app.net.BaseListActivity;
import app.net.HttpClient;

/**
 * Splash screen that sends the startup requests and then either opens the main screen,
 * shows an update prompt or offers a retry button.
 */
public class Splach_Screen extends BaseListActivity {
    /**
     * Container that holds the button and text; it is made visible each time the retry or update
     * prompt appears.
     */
    public LinearLayout splashLayout;
    public Button updateButton;
    public TextView updateText;
    public SharedPreferences preferences;

    public static final int DEFAULT_STATE = 0;

    /**
     * Sets up the views and sends the startup requests.
     *
     * @param savedInstanceState Previously saved state data
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide the status bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Load user preferences
        preferences = getSharedPreferences(StringDecoder.decode(8836961416367732606L), 0);

        // When the key is absent, the default is compared instead. Dark mode is switched on
        // whenever the two values differ, and nothing here ever switches it back to light.
        if (!preferences.getString(StringDecoder.decode(8836961394892896126L), StringDecoder.decode(8836961369123092350L))
                .equals(StringDecoder.decode(8836961364828125054L))) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        // Initialize UI components
        updateButton = findViewById(R.id.but_update);
        splashLayout = findViewById(R.id.liner_splach);
        updateText = findViewById(R.id.text_update);
        LinearLayout loadingLayout = findViewById(R.id.linear5);
        // httpClient and listener are not declared in this class, so they are inherited from
        // BaseListActivity; the same listener object serves every request sent below.
        httpClient = new HttpClient(this);
        listener = new ActivityCallback(this);

        // Prefix used only by the two requests in the first branch; the single request in the else
        // branch uses its own complete address.
        String BASE_URL = StringDecoder.decode(8836961360533157758L);

        // The stored value chosen here decides between sending two requests with the loading
        // layout shown or sending one request with no loading layout.
        if (preferences.getString(StringDecoder.decode(8836961085655250814L), StringDecoder.decode(8836961068475381630L))
                .equals(StringDecoder.decode(8836961064180414334L))) {
            // Show the loading layout and send both requests
            loadingLayout.setVisibility(View.VISIBLE);
            httpClient.execute(StringDecoder.decode(8836961059885447038L), BASE_URL.concat(StringDecoder.decode(8836961042705577854L)),
                    StringDecoder.decode(8836960999755904894L), listener);
            httpClient.execute(StringDecoder.decode(8836960991165970302L), BASE_URL.concat(StringDecoder.decode(8836960973986101118L)),
                    StringDecoder.decode(8836960935331395454L), listener);
        } else {
            httpClient.execute(StringDecoder.decode(8836960926741460862L), StringDecoder.decode(8836960909561591678L),
                    StringDecoder.decode(8836960664748455806L), listener);
        }
    }

    /**
     * Shows the retry button and its message.
     */
    @Override
    public final void onDataReady() {
        updateButton.setText(R.string.check_another);
        updateText.setText(R.string.check_it);
        updateButton.setVisibility(View.VISIBLE);
        updateText.setVisibility(View.VISIBLE);
        splashLayout.setVisibility(View.VISIBLE);
        // The retry click is handled by SplashClickListener, which receives this activity and 0.
        updateButton.setOnClickListener(new SplashClickListener(this, 0));
    }

    /**
     * Handles the responses of the startup requests.
     *
     * @param response Response string received
     * @param requestId Request identifier
     */
    @Override
    public final void onResponseReceived(String response, String requestId) {
        // A new editor is made for each reply. Only the second branch calls apply on it; the first
        // branch passes it to AppUtils.putStringPref and never applies it here.
        SharedPreferences.Editor editor = preferences.edit();

        if (requestId.equals(StringDecoder.decode(8836960656158521214L))) {
            editor.putString(StringDecoder.decode(8836960647568586622L), response);
            AppUtils.putStringPref(8836960604618913662L, editor, StringDecoder.decode(8836960621798782846L));
        }

        // Both values are applied before MainActivity starts, so they are saved before this screen
        // goes away; finish() takes the splash off the back stack.
        if (requestId.equals(StringDecoder.decode(8836960596028979070L))) {
            editor.putString(StringDecoder.decode(8836960587439044478L), response);
            editor.putString(StringDecoder.decode(8836960561669240702L), StringDecoder.decode(8836960544489371518L));
            editor.apply();
            // Navigate to main activity
            startActivity(new Intent(Splach_Screen.this, MainActivity.class));
            finish();
        }

        // The reply text is tested against three markers in order and the first match wins. If
        // none matches, the code falls through to opening MainActivity.
        if (requestId.equals(StringDecoder.decode(8836960535899436926L))) {
            if (response.contains(StringDecoder.decode(8836960527309502334L))) {
                // Prompt the user to download the update
                updateButton.setText(getString(R.string.download));
                updateText.setText(getString(R.string.update));
                updateButton.setVisibility(View.VISIBLE);
                updateText.setVisibility(View.VISIBLE);
                splashLayout.setVisibility(View.VISIBLE);
                // The splash stays open here; what the download button does is left to
                // ActionClickListener with code 2.
                updateButton.setOnClickListener(new ActionClickListener(2, this));

            } else if (response.contains(StringDecoder.decode(8836960497244731262L))) {
                // Writes through a fresh editor obtained from preferences.edit() instead of the
                // local one, and does not navigate, so the screen stays as it is.
                AppUtils.putStringPref(8836960407050418046L, preferences.edit(), StringDecoder.decode(8836960441410156414L));

            } else if (response.contains(StringDecoder.decode(8836960462884992894L))) {
                // Only the message is shown, with no button, so the user remains on the splash
                // screen.
                updateText.setVisibility(View.VISIBLE);
                updateText.setText(StringDecoder.decode(8836960398460483454L));
            } else {
                // Navigate to main activity
                startActivity(new Intent(Splach_Screen.this, MainActivity.class));
                finish();
            }
        }
    }

    /**
     * Provides the layout resource identifier for this activity.
     *
     * @return XML layout resource ID
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_splach_screen;
    }
}
