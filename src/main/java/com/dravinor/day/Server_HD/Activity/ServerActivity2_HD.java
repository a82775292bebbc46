/*
 * Screen with a toolbar titled by the "name" Intent extra and a bell icon that opens a
 * bottom-sheet notice. If the device is offline, the whole layout is swapped for a no-internet
 * view. The remaining views are looked up in onCreate, and sendName and qualityDialog stay in
 * public fields.
 */
package com.dravinor.day.Server_HD.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class ServerActivity2_HD extends AppCompatActivity {

    public String sendName;
    public BottomSheetDialog qualityDialog;

    public ServerActivity2_HD() {
        new ArrayList<>();
    }

    /**
     * Public and taking a View so it can serve as a click handler declared in a layout; it just
     * finishes the activity.
     */
    public void back_info(View view) {
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_ba);

        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);

        // Non-null here because setSupportActionBar was just called. The built-in title is blanked
        // so the text view below shows the name instead.
        getSupportActionBar().setTitle("");


        getIntent().getStringExtra("detailUrl");
        getIntent().getStringExtra("eps");
        sendName = getIntent().getStringExtra("name");
        getIntent().getStringExtra("image");
        TextView textToolbar = findViewById(R.id.text_quality_toolbar);
        textToolbar.setText(sendName);

        ImageView backButton = findViewById(R.id.back_quality);
        ProgressBar progressBar = findViewById(R.id.progressBar_video);
        TextView text_not = findViewById(R.id.text_not);
        RecyclerView recyclerView = findViewById(R.id.recyclerView_video);
        ImageView notif = findViewById(R.id.notif2);
        notif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inflated with no parent, so the root's layout params are not applied until the
                // dialog hosts the view.
                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.notif_server, null);
                // A new dialog is built on every tap and replaces the previous reference in
                // qualityDialog.
                qualityDialog = new BottomSheetDialog(ServerActivity2_HD.this, R.style.BottomSheetTheme);

                // If the call returns a ViewGroup, dialogView is removed from it first, because
                // Android rejects setting a view that still has a parent as content.
                ViewGroup navView = (ViewGroup) android.support.v4.media.session.a.e(qualityDialog, 3, dialogView);
                if (navView != null) {
                    navView.removeView(dialogView);
                }
                qualityDialog.setContentView(dialogView);
                qualityDialog.show();
            }
        });

        // Runs after the views and listener are set up. When not connected, the no_internet layout
        // replaces everything above. Any exception, such as a null ConnectivityManager, is printed
        // and the normal layout stays.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
