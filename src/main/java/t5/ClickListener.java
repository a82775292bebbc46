package t5;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import com.dravinor.day.R;
import com.dravinor.day.Server_RO.Activity.Episeod_Activity_RO;
import com.dravinor.day.Server_RO.Activity.Info_Activity_RO;

import app.net.UsersDbHelper;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_RO: 0 the menu button (a popup whose
 * item the screen takes in onMenuItemClick); 1 the favourite: the key detailUrl holds "1" in the
 * "go2" store while the title is a favourite, and the favourites screen's rows
 * (app.net.UsersDbHelper: image, title, key, the site) hold it too; 2 the episodes button (set by
 * UiRunnable 5): Episeod_Activity_RO with the extras it reads, the title's playable page (mainId)
 * as its detailUrl and the page's type; 3 the retry button.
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
        Info_Activity_RO info = (Info_Activity_RO) owner;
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
                if (info.spf.getString(info.detailUrl, "").equals("1")) {
                    info.spf.edit().remove(info.detailUrl).apply();
                    favourites.deleteFavorite(info.detailUrl);
                    info.favImg.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    info.spf.edit().putString(info.detailUrl, "1").apply();
                    favourites.insertFavorite(info.image, info.title, info.detailUrl, "animezid");
                    info.favImg.setImageResource(R.drawable.ic_round_favorite_24);
                }
                break;
            }
            case 2: {
                Intent intent = new Intent(info, Episeod_Activity_RO.class);
                intent.putExtra("title", info.title);
                intent.putExtra("image", info.image);
                intent.putExtra("detailUrl", info.mainURL);
                intent.putExtra("type", info.value6);
                info.startActivity(intent);
                break;
            }
            case 3:
                info.textView_home.setVisibility(View.GONE);
                info.prog.setVisibility(View.VISIBLE);
                info.loadHomeInfo();
                break;
            default:
                break;
        }
    }
}
