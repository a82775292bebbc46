package com.dravinor.day.Server_EG.Activity;

public final class HideSpinnerOnError implements Runnable {
    public final ItemCallback item;

    @Override
    public final void run() {
        item.source.activity.progressBar.setVisibility(8);
    }

    public HideSpinnerOnError(ItemCallback item) {
        this.item = item;
    }
}
