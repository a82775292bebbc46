/*
 * Passes the body container and fragment manager unchanged to FeedFragment; MainActivity drives it
 * through the inherited showServer method.
 */
package com.dravinor.day.Server_FS.Activity;

import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import fragments.FeedFragment;

public final class ServerSlider extends FeedFragment {

    public ServerSlider(RelativeLayout bodyContainer, FragmentManager manager) {
        super(bodyContainer, manager);
    }
}
