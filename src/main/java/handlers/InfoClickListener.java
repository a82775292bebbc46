package handlers;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_JO.Activity.Episeod_Activity_JO;
import com.dravinor.day.Server_JO.Activity.Info_Activity_JO;

import util.InfoButtons;

/**
 * R8-merged click listener (owner, selector) of Info_Activity_JO: 0 the menu button (a popup whose
 * item the screen takes in onMenuItemClick), 1 the favourite: the key (the trimmed detailUrl)
 * holds "1" in the "go2" store while the title is a favourite, and the favourites screen's rows
 * (app.net.UsersDbHelper: image, title, key, the title's address) hold it too, 2 the retry
 * button, 3 the episodes button (set by InfoTask 20): Episeod_Activity_JO with the extras it
 * reads; the title's page is the base of its episodes (finalPage_url), urlSuffix their path
 * (episodes_summer_jo).
 */
public final class InfoClickListener extends w3.InfoClickListener {
    public InfoClickListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    protected void episodes() {
        Info_Activity_JO info = (Info_Activity_JO) owner;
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
    }

    @Override
    protected void favourite() {
        Info_Activity_JO info = (Info_Activity_JO) owner;
        InfoButtons.favourite(info, info.preferences, info.favoriteImage, info.detailUrl, info.title, info.imageUrl,
                info.getIntent().getStringExtra("detailUrl"));
    }

    @Override
    protected void retry() {
        Info_Activity_JO info = (Info_Activity_JO) owner;
        info.homeLayout.setVisibility(View.GONE);
        info.progressAnimation.setVisibility(View.VISIBLE);
        info.loadInfo();
    }
}
