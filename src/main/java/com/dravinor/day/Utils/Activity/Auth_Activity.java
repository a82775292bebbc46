/*
 * Inflates a links screen, turns on edge-to-edge drawing on API 35 and later, then sends taps on
 * six rows and the back arrow through one listener class, AuthClickListener. The seven views are
 * told apart only by the integer each instance receives, 0 through 6.
 */
package com.dravinor.day.Utils.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravinor.day.R;

import g.ServerBaseActivity;

import n0.WindowHelper;

import n6.WindowInsetsListener;

import v6.AuthClickListener;

public class Auth_Activity extends ServerBaseActivity {

    public LinearLayout youtubeLayout;
    public LinearLayout telegramLayout;
    public LinearLayout siteLayout;
    public LinearLayout privacyLayout;
    public LinearLayout supportLayout;
    public LinearLayout instagramLayout;
    public ImageView backImage;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auth);

        // VANILLA_ICE_CREAM is API 35. Below it the window keeps its default insets and no inset
        // listener is set.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.setEdgeToEdge(getWindow());
            View rootView = findViewById(android.R.id.content);
            rootView.setOnApplyWindowInsetsListener(new WindowInsetsListener(7));
        }

        youtubeLayout = findViewById(R.id.youtube);
        telegramLayout = findViewById(R.id.telegram);
        siteLayout = findViewById(R.id.site);
        privacyLayout = findViewById(R.id.privacy);
        backImage = findViewById(R.id.back_auth);
        instagramLayout = findViewById(R.id.instgram);
        supportLayout = findViewById(R.id.support);

        // Each view gets its own listener instance holding this activity and its integer. The back
        // arrow also goes through this class rather than through an onClick method.
        youtubeLayout.setOnClickListener(new AuthClickListener(this, 0));
        telegramLayout.setOnClickListener(new AuthClickListener(this, 1));
        siteLayout.setOnClickListener(new AuthClickListener(this, 2));
        privacyLayout.setOnClickListener(new AuthClickListener(this, 3));
        supportLayout.setOnClickListener(new AuthClickListener(this, 4));
        instagramLayout.setOnClickListener(new AuthClickListener(this, 5));
        backImage.setOnClickListener(new AuthClickListener(this, 6));

    }
}
