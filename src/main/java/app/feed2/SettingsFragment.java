package app.feed2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.n;

import com.dravinor.day.R;
import com.dravinor.day.Utils.Activity.About_Activity;
import com.dravinor.day.Utils.Activity.Auth_Activity;
import com.dravinor.day.Utils.Activity.Favorite_Activity;
import com.dravinor.day.Utils.Activity.History_Activity;
import com.dravinor.day.Server_FS.Activity.Tab_Layout;

/**
 * Settings menu with one clickable row per destination screen.
 */
public class SettingsFragment extends n {

  @Override
  public final View x(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View inflate =
        layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
    ((LinearLayout) inflate.findViewById(R.id.list_settings))
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            SettingsFragment.this.S(new Intent(SettingsFragment.this.i(), Tab_Layout.class));
          }
        });
    ((LinearLayout) inflate.findViewById(R.id.fav_settings))
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            SettingsFragment.this.S(new Intent(SettingsFragment.this.i(), Favorite_Activity.class));
          }
        });
    ((LinearLayout) inflate.findViewById(R.id.history_settings))
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            SettingsFragment.this.S(new Intent(SettingsFragment.this.i(), History_Activity.class));
          }
        });
    ((LinearLayout) inflate.findViewById(R.id.auth_settings))
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            SettingsFragment.this.S(new Intent(SettingsFragment.this.i(), Auth_Activity.class));
          }
        });
    ((LinearLayout) inflate.findViewById(R.id.about_settings))
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            SettingsFragment.this.S(new Intent(SettingsFragment.this.i(), About_Activity.class));
          }
        });
    return inflate;
  }
}
