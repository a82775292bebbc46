package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The confirm button of the servers' "install Video Power" prompt (custom_message): opens the
 * player's store page, as app/info3/ChoiceClickListener does inline. One case per construction in
 * the tree: 0 app/ui/VideoPowerClickListener, 1 anime/list2/ServerAdapter,
 * 2 app/home6/PlayVideoClickListener, 3 app/browse/ServerDownloadListener,
 * 4 app/adapter/ServerListAdapter2, 5 anime/list/VideoPowerClickListener (the tree's other name for it
 * there, app.info3.SplashClickListener, builds only with the older shell's splash screen).
 */
public class ContextClickListener implements View.OnClickListener {
    public final Context context;
    public final int i;

    public ContextClickListener(Context context, int i) {
        this.context = context;
        this.i = i;
    }

    @Override
    public void onClick(View v) {
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.video.power")));
                break;
        }
    }

    /**
     * Starts the store page from the context, in a task of its own (app.episode.ui.ActivityFinishListener
     * starts it from its activity).
     */
    protected void open(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
