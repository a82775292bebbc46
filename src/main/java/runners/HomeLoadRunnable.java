package runners;

import com.dravinor.day.Server_FS.Activity.Info_Activity_FS;

import core.AppConfig;

/**
 * R8-merged Runnable (owner, site, selector).
 * 13: Info_Activity_FS once the site's address is known: the home config it applies holds that
 * address (domain); the rest of the site's home config is nowhere in the tree, and the season
 * pages' path (episodeUrl, which Episeod_Activity_FS puts before a season's number) takes the
 * plainest form, WordPress's post address "/?p=".
 */
public final class HomeLoadRunnable implements Runnable {
    public static final String FS_SEASON_PATH = "/?p=";

    public final Object owner;
    public final String site;
    public final int selector;

    public HomeLoadRunnable(Object owner, String site, int selector) {
        this.owner = owner;
        this.site = site;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 13: {
                AppConfig home = new AppConfig();
                home.domain = site;
                home.episodeUrl = FS_SEASON_PATH;
                ((Info_Activity_FS) owner).applyInfo(home);
                break;
            }
            default:
                break;
        }
    }
}
