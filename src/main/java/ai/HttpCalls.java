package ai;

import cg.u_2;
import gg.e;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class HttpCalls {
    public static e forUrl(String url, u_2 client) {
        return app.anime.info.AppUtils.newCall(url, client);
    }
}
