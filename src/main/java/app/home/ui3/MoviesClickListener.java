/*
 * Opens List_Activity_PM when moviesText is clicked. It passes baseUrl, where the series and all
 * listeners pass endpointUrl, plus one fixed extra built from two decoded strings.
 */
package app.home.ui3;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_PM.Activity.List_Activity_PM;

import crypto.StringDecoder;

public final class MoviesClickListener implements View.OnClickListener {
    public final CategoryCallback owner;

    public MoviesClickListener(CategoryCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        CategoryCallback owner = this.owner;
        // owner.owner is the HomeFragment; getActivity() is called without a null check, so a
        // click only works while it is attached.
        android.content.Intent intent = new android.content.Intent(owner.owner.getActivity(), List_Activity_PM.class);

        String key = StringDecoder.decode(8836587462155204478L);
        u0_2.j(new StringBuilder(), owner.owner.baseUrl, 8836587419205531518L, intent, key);

        intent.putExtra(StringDecoder.decode(8836587109967886206L),
                StringDecoder.decode(8836587084198082430L));

        owner.owner.getActivity().startActivity(intent);
    }
}
