package m5;

import app.net.TitlePageTask;

import com.dravinor.day.Server_RO.Activity.Info_Activity_RO;

import core.AppConfig;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * R8-merged runnable (owner, selector, site), also the callback of the request it sends
 * (TitlePageTask). 22: Info_Activity_RO with its site's address: the title's page (the site +
 * detailUrl). Its format is nowhere in the tree; the plainest HTML form: each element with a
 * data-key attribute holds the value of the AppConfig field of that name that applyInfo reads
 * (mainId: the address of the title's playable page, value1 category, value2 rating, value3 year,
 * value4 duration, value5 story, value6 type). The page is kept as cached_response_zd.txt, where
 * Episeod_Activity_RO reads its seasons. A page that gives nothing shows the retry layout.
 */
public final class HomeRunnable extends TitlePageTask {
    public static final String CACHE_RO = "cached_response_zd.txt";

    public HomeRunnable(Object owner, int selector, String site) {
        super(owner, site, selector);
    }

    @Override
    protected boolean reads(int selector) {
        return selector == 22;
    }

    @Override
    protected String address() {
        return site + ((Info_Activity_RO) owner).detailUrl;
    }

    @Override
    protected void read(String page) throws Exception {
        Info_Activity_RO info = (Info_Activity_RO) owner;
        keep(info, CACHE_RO, page);
        AppConfig values = new AppConfig();
        for (Element value : Jsoup.parse(page).select("[data-key]")) {
            AppConfig.class.getField(value.attr("data-key")).set(values, value.text());
        }
        info.applyInfo(values);
    }

    @Override
    protected void failed() {
        Info_Activity_RO.showContent((Info_Activity_RO) owner);
    }
}
