package handlers;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_FH.Activity.Episeod_Activity_FH;
import com.dravinor.day.Server_FH.Activity.Info_Activity_FH;

import app.net.ScreenSteps;

/**
 * R8-merged click listener (owner, selector).
 * Info_Activity_FH: 0 the menu button (a popup whose item the screen takes in onMenuItemClick);
 * 1 the favourite, kept under detailUrl in the "go2" store and the favourites screen's rows
 * (ScreenSteps.favourite); 2 the retry button; 3 the episodes button (set by HomeUiRunnable 1,
 * carrying the title's watch page): Episeod_Activity_FH with the extras it reads.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public ClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 0:
                caseFhMenu(view);
                break;
            case 1:
                caseFhFavourite();
                break;
            case 2:
                caseFhRetry();
                break;
            case 3:
                caseFhEpisodes(view);
                break;
            default:
                break;
        }
    }

    private void caseFhMenu(View view) {
        if (owner instanceof Info_Activity_FH) {
            ScreenSteps.menu((Info_Activity_FH) owner, view);
        }
    }

    private void caseFhFavourite() {
        if (owner instanceof Info_Activity_FH) {
            Info_Activity_FH info = (Info_Activity_FH) owner;
            ScreenSteps.favourite(info, info.prefs, info.detailUrl, info.image, info.title, "ifushaar", info.favoriteImage);
        }
    }

    private void caseFhRetry() {
        if (owner instanceof Info_Activity_FH) {
            Info_Activity_FH info = (Info_Activity_FH) owner;
            info.homeLayout.setVisibility(View.GONE);
            info.progressAnim.setVisibility(View.VISIBLE);
            info.loadDetails();
        }
    }

    private void caseFhEpisodes(View view) {
        if (owner instanceof Info_Activity_FH) {
            Info_Activity_FH info = (Info_Activity_FH) owner;
            Intent intent = new Intent(info, Episeod_Activity_FH.class);
            intent.putExtra("title", info.title);
            intent.putExtra("image", info.image);
            intent.putExtra("detailUrl", info.detailUrl);
            intent.putExtra("watch_link", (String) view.getTag());
            info.startActivity(intent);
        }
    }
}
