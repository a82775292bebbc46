/*
 * Builds an about screen with a night-mode toggle and three tappable views. On creation it reads a
 * boolean from a private SharedPreferences file, defaulting to true, and when it is true it forces
 * night mode and ticks the checkbox. Later toggles write the new state back to that file with
 * synchronous commits. The share and email views build intents from decoded strings and launch
 * them through a system chooser; the seq view shows a MyDialogFragment.
 */
package com.dravinor.day.Server_FS.Activity;

import static crypto.StringDecoder.decode;

import app.anime.info.AppUtils;

import app.feed2.MyDialogFragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.dravinor.day.R;

public class About_Activity extends AppCompatActivity {
    public CheckBox Tachira;
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Tachira = findViewById(R.id.Tachira);
        prefs = getSharedPreferences(decode(8837020824355370878L), MODE_PRIVATE);
        // The default of true means that when nothing is stored yet, the screen starts in night
        // mode with the box checked.
        if (prefs.getBoolean(decode(8837020798585567102L), true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

            Tachira.setChecked(true);
        }

        // The listener is attached after the initial setChecked above, so restoring the saved
        // state does not write it back again.
        Tachira.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                Tachira.setChecked(true);
                // commit() writes synchronously on the UI thread and returns whether it succeeded;
                // that result is ignored here.
                prefs.edit().putBoolean(decode(8837022873054771070L), true).commit();
            } else {
                Tachira.setChecked(false);
                prefs.edit().putBoolean(decode(8837022825810130814L), false).commit();
            }
        });
        TextView share = findViewById(R.id.share_apps);

        share.setOnClickListener(view -> {
            Intent shareIntent = new Intent(decode(8837022778565490558L));
            shareIntent.setType(decode(8837022662601373566L));
            // AppUtils.putExtraAndGetKey receives the share intent and returns a string; a decoded
            // suffix is appended, and the result is stored as a further extra.
            String text = AppUtils.putExtraAndGetKey(8837022490802681726L, shareIntent, decode(8837022615356733310L), 8837022404903335806L);
            text = text.concat(decode(8837021983996540798L));
            shareIntent.putExtra(decode(8837021880917325694L), text);
            Intent chooser = Intent.createChooser(shareIntent, decode(8837021769248175998L));
            startActivity(chooser);
        });
        TextView seq = findViewById(R.id.seq);

        seq.setOnClickListener(view -> {
            MyDialogFragment fragment = new MyDialogFragment();
            fragment.show(getSupportFragmentManager(), decode(8837021722003535742L));
        });
        TextView email = findViewById(R.id.email);
        email.setOnClickListener(view -> {
            String[] addressee = new String[]{decode(8837021674758895486L),
                    decode(8837021563089745790L)};
            Intent emailIntent = new Intent(decode(8837021451420596094L));
            emailIntent.setData(Uri.parse(decode(8837021326866544510L)));
            emailIntent.putExtra(decode(8837021292506806142L), addressee);
            // Here the string the helper returns is used as an extra key on the next line, paired
            // with a decoded value.
            String subject = AppUtils.putExtraAndGetKey(8837021051988637566L, emailIntent, decode(8837021176542689150L), 8837021047693670270L);
            emailIntent.putExtra(subject, decode(8837020936024520574L));
            Intent chooser = Intent.createChooser(emailIntent, decode(8837020931729553278L));
            startActivity(chooser);
        });

    }

    /**
     * Public with a single View parameter, which is the signature Android requires for an onClick
     * handler named in a layout XML; it closes this screen.
     */
    public void back_about(View view) {
        finish();
    }
}
