package requests;

import cg.u_2;
import cg.w_2;
import crypto.StringDecoder;
import g2.c_2;
import gg.e;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class RequestHelper {
    public static <B extends w_2.Base<B, R>, R extends w_2> R buildWithDecodedHeader(long key, B builder, String value, B sameBuilder) {
        return util.DisplayUtils.withReferer(key, builder, value, sameBuilder);
    }

    public static <R extends c_2<?>> R buildWithDecodedHeader(long key, c_2.a_2<?> builder, String value, c_2.a_2<?> sameBuilder) {
        return util.DisplayUtils.withReferer(key, builder, value, sameBuilder);
    }

    public static e newCall(String url, u_2 client) {
        return app.anime.info.AppUtils.newCall(url, client);
    }
}
