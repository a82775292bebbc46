/*
 * A screen with a toolbar, a title and two text views filled from decoded strings, plus a button
 * that opens a decoded URI through an intent whose action is also decoded. A back handler closes
 * the screen.
 */
package com.dravinor.day.Server_HD.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dravinor.day.R;

import crypto.StringDecoder;
import ui.BaseActivity;

public class VipServer_Activity extends BaseActivity {

    /**
     * Both texts are decoded once per instance at construction, before onCreate runs, and are
     * shown later in text1 and text2.
     */
    public final String titleText = StringDecoder.decode(8836782741433251710L);
    public final String descriptionText = StringDecoder.decode(8836782337706325886L);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_server);
        Toolbar oToolbar = findViewById(R.id.toolbar_vip);
        // The toolbar is registered before getTitleBar is used to set the title.
        setToolbar(oToolbar);
        getTitleBar().setTitle(StringDecoder.decode(8836781547432343422L));
        ImageView back_vip = findViewById(R.id.back_vip);
        Button link_visit = findViewById(R.id.button_vip);
        link_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri donate = Uri.parse(StringDecoder.decode(8836782934706780030L));
                Intent browserintent = new Intent(StringDecoder.decode(8836783050670897022L), donate);
                // resolveActivity returns null when no installed app handles the intent, so the
                // click does nothing instead of startActivity throwing ActivityNotFoundException.
                if (browserintent.resolveActivity(getPackageManager()) != null){
                    startActivity(browserintent);
                }
            }
        });
        TextView text1 = findViewById(R.id.text1);
        TextView text2 = findViewById(R.id.text2);
        text1.setText(titleText);
        text2.setText(descriptionText);

    }

    /**
     * The single View parameter matches the signature an android:onClick layout handler needs;
     * finish ends this activity and returns to the previous screen.
     */
    public void back_vip(View view) {

        finish();
    }
}
