package com.dravinor.day.Server_EG.Activity;

public final class HideSpinner implements Runnable {
    public final SourceCallback source;

    @Override
    public final void run() {
        source.activity.progressBar.setVisibility(8);
    }

    public HideSpinner(SourceCallback source) {
        this.source = source;
    }
}
