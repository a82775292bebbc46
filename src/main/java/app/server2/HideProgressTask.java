package app.server2;

public final class HideProgressTask implements Runnable {
    public final ServerListCallback parent;

    public HideProgressTask(ServerListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Hides the loading view on the UI thread; 8 is View.GONE.
        parent.activity.progressBar.setVisibility(8);
    }
}
