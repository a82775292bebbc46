/*
 * Presents a links screen in which each row opens an outside destination. Six rows each build an
 * intent from a decoded action and a decoded URI, and start it only when the package manager finds
 * an activity that can handle it, so a tap with no matching app does nothing. The privacy row
 * instead builds an email intent with two decoded recipients and an extra whose key comes from a
 * helper, and launches it through a chooser. The back button finishes the activity.
 */
package com.dravinor.day.Server_FS.Activity;

import static crypto.StringDecoder.decode;

import app.anime.info.AppUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravinor.day.R;

import androidx.appcompat.app.AppCompatActivity;

public class Auth_Activity extends AppCompatActivity {
    public LinearLayout facebookLayout;
    public LinearLayout siteLayout;
    public LinearLayout telegramLayout;
    public LinearLayout privacyLayout;
    public LinearLayout whatsappLayout;
    public LinearLayout instagramLayout;
    public LinearLayout youtubeLayout;
    public ImageView backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);

        facebookLayout = findViewById(R.id.facebook);
        instagramLayout = findViewById(R.id.instagram);
        youtubeLayout = findViewById(R.id.youtube);
        telegramLayout = findViewById(R.id.telegram);
        siteLayout = findViewById(R.id.site);
        whatsappLayout = findViewById(R.id.whatsapp);
        privacyLayout = findViewById(R.id.privacy);
        backButton = findViewById(R.id.back_auth);
        facebookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(decode(8837018608152246142L));
                intent.setData(Uri.parse(decode(8837018492188129150L)));
                // resolveActivity returns null when no installed app matches; starting such an
                // intent would throw ActivityNotFoundException, and this check avoids that. The
                // next five rows repeat the same pattern.
                if (intent.resolveActivity(Auth_Activity.this.getPackageManager()) != null) {
                    Auth_Activity.this.startActivity(intent);
                }
            }
        });
        instagramLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(decode(8837018333274339198L));
                intent.setData(Uri.parse(decode(8837018217310222206L)));
                if (intent.resolveActivity(Auth_Activity.this.getPackageManager()) != null) {
                    Auth_Activity.this.startActivity(intent);
                }
            }
        });
        youtubeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(decode(8837018049806497662L));
                intent.setData(Uri.parse(decode(8837017933842380670L)));
                if (intent.resolveActivity(Auth_Activity.this.getPackageManager()) != null) {
                    Auth_Activity.this.startActivity(intent);
                }
            }
        });
        telegramLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(decode(8837017774928590718L));
                intent.setData(Uri.parse(decode(8837017658964473726L)));
                if (intent.resolveActivity(Auth_Activity.this.getPackageManager()) != null) {
                    Auth_Activity.this.startActivity(intent);
                }
            }
        });
        siteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(decode(8837017534410422142L));
                intent.setData(Uri.parse(decode(8837017418446305150L)));
                if (intent.resolveActivity(Auth_Activity.this.getPackageManager()) != null) {
                    Auth_Activity.this.startActivity(intent);
                }
            }
        });
        whatsappLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(decode(8837017323957024638L));
                intent.setData(Uri.parse(decode(8837017207992907646L)));
                if (intent.resolveActivity(Auth_Activity.this.getPackageManager()) != null) {
                    Auth_Activity.this.startActivity(intent);
                }
            }
        });
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two decoded addresses go in as a String array extra under a decoded key.
                String[] addressee = new String[]{decode(8837017044784150398L),
                        decode(8837016933115000702L)};
                Intent emailIntent = new Intent(decode(8837016821445851006L));
                emailIntent.setData(Uri.parse(decode(8837016696891799422L)));
                emailIntent.putExtra(decode(8837016662532061054L), addressee);
                // The string AppUtils.putExtraAndGetKey returns is used on the next line as an
                // extra key, paired with a decoded value.
                String subject = AppUtils.putExtraAndGetKey(8837016422013892478L, emailIntent, decode(8837016546567944062L), 8837016417718925182L);
                emailIntent.putExtra(subject, decode(8837016306049775486L));
                // Unlike the other rows, this one is wrapped in a system chooser and started
                // without a resolveActivity check.
                Intent chooser = Intent.createChooser(emailIntent, decode(8837016301754808190L));
                Auth_Activity.this.startActivity(chooser);

            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Auth_Activity.this.finish();
            }
        });
    }
}
