package handlers;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import com.dravinor.day.R;
import com.dravinor.day.Server_FH.Activity.Episeod_Activity_FH;
import com.dravinor.day.Server_FH.Activity.Info_Activity_FH;

import app.net.UsersDbHelper;

/**
 * R8-merged click listener (owner, selector).
 * Info_Activity_FH: 0 the menu button (a popup whose item the screen takes in onMenuItemClick);
 * 1 the favourite: the key detailUrl holds "1" in the "go2" store while the title is a favourite,
 * and the favourites screen's rows (app.net.UsersDbHelper: image, title, key, the site) hold it
 * too; 2 the retry button; 3 the episodes button (set by HomeUiRunnable 1, carrying the title's
 * watch page): Episeod_Activity_FH with the extras it reads.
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
            PopupMenu menu = new PopupMenu((Info_Activity_FH) owner, view);
            menu.getMenuInflater().inflate(R.menu.info_menu, menu.getMenu());
            menu.setOnMenuItemClickListener((Info_Activity_FH) owner);
            menu.show();
        }
    }

    private void caseFhFavourite() {
        if (owner instanceof Info_Activity_FH) {
            Info_Activity_FH info = (Info_Activity_FH) owner;
            UsersDbHelper favourites = new UsersDbHelper(info);
            if (info.prefs.getString(info.detailUrl, "").equals("1")) {
                info.prefs.edit().remove(info.detailUrl).apply();
                favourites.deleteFavorite(info.detailUrl);
                info.favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
            } else {
                info.prefs.edit().putString(info.detailUrl, "1").apply();
                favourites.insertFavorite(info.image, info.title, info.detailUrl, "ifushaar");
                info.favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
            }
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
