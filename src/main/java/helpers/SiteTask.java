package helpers;

import com.dravinor.day.Server_JO.Activity.Info_Activity_JO;

import callbacks.InfoLoadListener;

import resolvers.PageResolver;

/**
 * R8-merged Runnable (owner, site, selector). 16: Info_Activity_JO once the site's address is
 * known: the address is the prefix of the titles' addresses (urlPrefix, which the favourite key
 * drops), and the title's detail page is fetched (InfoLoadListener 20).
 */
public final class SiteTask implements Runnable {
    public final Object owner;
    public final String site;
    public final int selector;

    public SiteTask(Object owner, String site, int selector) {
        this.owner = owner;
        this.site = site;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 16: {
                Info_Activity_JO info = (Info_Activity_JO) owner;
                info.urlPrefix = site;
                PageResolver.get(info.getIntent().getStringExtra("detailUrl"), site, new InfoLoadListener(info, 20));
                break;
            }
            default:
                break;
        }
    }
}
