package com.dravinor.day.Server_EG.Activity;

import android.view.View;

public final class HideSpinner implements Runnable {
    public final SourceCallback source;

    @Override
    public final void run() {
        source.activity.progressBar.setVisibility(View.GONE);
    }

    public HideSpinner(SourceCallback source) {
        this.source = source;
    }
}
