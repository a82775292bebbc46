package com.dravinor.day.Server_EG.Activity;

import android.view.View;

public final class HideSpinnerOnError implements Runnable {
    public final ItemCallback item;

    @Override
    public final void run() {
        item.source.activity.progressBar.setVisibility(View.GONE);
    }

    public HideSpinnerOnError(ItemCallback item) {
        this.item = item;
    }
}
