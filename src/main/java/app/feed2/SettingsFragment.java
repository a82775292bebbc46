/*
 * Settings screen that inflates fragment_settings and turns five rows into navigation buttons.
 * Each click starts one activity (Tab_Layout, Favorite_Activity, History_Activity, Auth_Activity
 * or About_Activity) from the fragment's host activity. The fragment keeps no state of its own:
 * each listener is an anonymous class that holds the fragment, and each intent is built when the
 * row is clicked.
 */
package app.feed2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.dravinor.day.R;
import com.dravinor.day.Utils.Activity.About_Activity;
import com.dravinor.day.Utils.Activity.Auth_Activity;
import com.dravinor.day.Utils.Activity.Favorite_Activity;
import com.dravinor.day.Utils.Activity.History_Activity;
import com.dravinor.day.Server_FS.Activity.Tab_Layout;

public class SettingsFragment extends Fragment {

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself; attaching it here as well would throw.
    View inflate =
        layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
    ((LinearLayout) inflate.findViewById(R.id.list_settings))
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            // The intent uses getActivity() at click time, so the host activity must exist when
            // the row is tapped.
            SettingsFragment.this.startActivity(new Intent(SettingsFragment.this.getActivity(), Tab_Layout.class));
          }
        });
    ((LinearLayout) inflate.findViewById(R.id.fav_settings))
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            SettingsFragment.this.startActivity(new Intent(SettingsFragment.this.getActivity(), Favorite_Activity.class));
          }
        });
    ((LinearLayout) inflate.findViewById(R.id.history_settings))
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            SettingsFragment.this.startActivity(new Intent(SettingsFragment.this.getActivity(), History_Activity.class));
          }
        });
    ((LinearLayout) inflate.findViewById(R.id.auth_settings))
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            SettingsFragment.this.startActivity(new Intent(SettingsFragment.this.getActivity(), Auth_Activity.class));
          }
        });
    ((LinearLayout) inflate.findViewById(R.id.about_settings))
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            SettingsFragment.this.startActivity(new Intent(SettingsFragment.this.getActivity(), About_Activity.class));
          }
        });
    return inflate;
  }
}
