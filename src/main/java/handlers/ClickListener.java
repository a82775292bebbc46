package handlers;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_BO.Activity.Server_Activity_BO;
import com.dravinor.day.Server_FH.Activity.Episeod_Activity_FH;
import com.dravinor.day.Server_FH.Activity.Info_Activity_FH;

import app.net.ScreenSteps;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_FH (0 to 3) and Server_Activity_BO
 * (0, 1), told apart by their owner.
 * Info_Activity_FH: 0 the menu button (a popup whose item the screen takes in onMenuItemClick);
 * 1 the favourite, kept under detailUrl in the "go2" store and the favourites screen's rows
 * (ScreenSteps.favourite); 2 the retry button; 3 the episodes button (set by HomeUiRunnable 1,
 * carrying the title's watch page): Episeod_Activity_FH with the extras it reads.
 * Server_Activity_BO: 0 the retry button (loads the server list again), 1 the back arrow (the
 * back press, with its ad).
 */
public class ClickListener implements View.OnClickListener {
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
                if (owner instanceof Server_Activity_BO) {
                    retryServerBo();
                } else {
                    caseFhMenu(view);
                }
                break;
            case 1:
                if (owner instanceof Server_Activity_BO) {
                    ((Server_Activity_BO) owner).onBackPressed();
                } else {
                    caseFhFavourite();
                }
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

    private void retryServerBo() {
        Server_Activity_BO a = (Server_Activity_BO) owner;
        a.checkLayout.setVisibility(View.GONE);
        Server_Activity_BO.fetchServerList(a);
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
