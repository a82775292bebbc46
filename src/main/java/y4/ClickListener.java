package y4;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import com.dravinor.day.R;
import com.dravinor.day.Server_HB.Activity.Episeod_Activity_HB;
import com.dravinor.day.Server_HB.Activity.Info_Activity_HB;
import com.dravinor.day.Utils.MyApplication;

import app.net.UsersDbHelper;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_HB: 0 the menu button (a popup whose
 * item the screen takes in onMenuItemClick); 1 the favourite: the key detailUrl holds "1" in the
 * "go2" store while the title is a favourite, and the favourites screen's rows
 * (app.net.UsersDbHelper: image, title, key, the site) hold it too; 2 the retry button; 3 the
 * episodes button (set by ShowContentTask 1): Episeod_Activity_HB with the extras it reads.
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
        Info_Activity_HB info = (Info_Activity_HB) owner;
        switch (selector) {
            case 0: {
                PopupMenu menu = new PopupMenu(info, view);
                menu.getMenuInflater().inflate(R.menu.info_menu, menu.getMenu());
                menu.setOnMenuItemClickListener(info);
                menu.show();
                break;
            }
            case 1: {
                UsersDbHelper favourites = new UsersDbHelper(info);
                if (info.prefs.getString(info.detailUrl, "").equals("1")) {
                    info.prefs.edit().remove(info.detailUrl).apply();
                    favourites.deleteFavorite(info.detailUrl);
                    info.favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    info.prefs.edit().putString(info.detailUrl, "1").apply();
                    favourites.insertFavorite(info.imageUrl, info.title, info.detailUrl, "animhq");
                    info.favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
                break;
            }
            case 2:
                info.homeLayout.setVisibility(View.GONE);
                info.loadingView.setVisibility(View.VISIBLE);
                info.loadCachedInfo();
                break;
            case 3: {
                Intent intent = new Intent(info, Episeod_Activity_HB.class);
                intent.putExtra("title", info.title);
                intent.putExtra("image", info.imageUrl);
                intent.putExtra("firstImage", info.imageUrl);
                intent.putExtra("detailUrl", info.detailUrl);
                intent.putExtra("mainUrl", ((MyApplication) info.getApplication()).adCache == null ? null
                        : ((MyApplication) info.getApplication()).adCache.animhq);
                info.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
