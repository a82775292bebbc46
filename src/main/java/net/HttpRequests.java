package net;

import cg.w_2;
import crypto.StringDecoder;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class HttpRequests {
    public static <B extends w_2.Base<B, R>, R extends w_2> R fromUrl(long key, B builder) {
        return requests.RequestFactory.create(key, builder);
    }
}
