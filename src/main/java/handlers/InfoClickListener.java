package handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupMenu;

import com.dravinor.day.R;
import com.dravinor.day.Server_JO.Activity.Episeod_Activity_JO;
import com.dravinor.day.Server_JO.Activity.Info_Activity_JO;

import app.net.UsersDbHelper;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_JO: 0 the menu button (a popup whose
 * item the screen takes in onMenuItemClick), 1 the favourite: the key (the trimmed detailUrl)
 * holds "1" in the "go2" store while the title is a favourite, and the favourites screen's rows
 * (app.net.UsersDbHelper: image, title, key, the title's address) hold it too, 2 the retry
 * button, 3 the episodes button (set by InfoTask 20): Episeod_Activity_JO with the extras it
 * reads; the title's page is the base of its episodes (finalPage_url), urlSuffix their path
 * (episodes_summer_jo).
 */
public final class InfoClickListener implements View.OnClickListener {
    public final Object owner;
    public final int selector;

    public InfoClickListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        Info_Activity_JO info = (Info_Activity_JO) owner;
        switch (selector) {
            case 0: {
                PopupMenu menu = new PopupMenu(info, view);
                menu.getMenuInflater().inflate(R.menu.info_menu, menu.getMenu());
                menu.setOnMenuItemClickListener(info);
                menu.show();
                break;
            }
            case 1: {
                SharedPreferences.Editor editor = info.preferences.edit();
                UsersDbHelper favourites = new UsersDbHelper(info);
                if (info.preferences.getString(info.detailUrl, "").equals("1")) {
                    editor.remove(info.detailUrl);
                    favourites.deleteFavorite(info.detailUrl);
                    info.favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    editor.putString(info.detailUrl, "1");
                    favourites.insertFavorite(info.imageUrl, info.title, info.detailUrl, info.getIntent().getStringExtra("detailUrl"));
                    info.favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
                editor.apply();
                break;
            }
            case 2:
                info.homeLayout.setVisibility(View.GONE);
                info.progressAnimation.setVisibility(View.VISIBLE);
                info.loadInfo();
                break;
            case 3: {
                String page = info.getIntent().getStringExtra("detailUrl");
                Intent intent = new Intent(info, Episeod_Activity_JO.class);
                intent.putExtra("title", info.title);
                intent.putExtra("image", info.imageUrl);
                intent.putExtra("detailUrl", info.detailUrl);
                intent.putExtra("mainInfoFiresStore", page);
                intent.putExtra("movieType", info.category);
                intent.putExtra("episodes_summer_jo", info.urlSuffix);
                intent.putExtra("finalPage_url", page);
                info.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
