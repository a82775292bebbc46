package com.dravinor.day.Server_FS.Activity;

import android.widget.RelativeLayout;

import androidx.fragment.app.z;

import fragments.FeedFragment;

/**
 * A thin subclass; showServer and all other behaviour come from FeedFragment.
 */
public final class ServerSlider extends FeedFragment {

    public ServerSlider(RelativeLayout bodyContainer, z manager) {
        super(bodyContainer, manager);
    }
}
