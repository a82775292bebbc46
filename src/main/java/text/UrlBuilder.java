package text;

import crypto.StringDecoder;

/** R8-outlined string building (own code): the hidden string of key appended to the builder. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String appendDecoded(long key, StringBuilder builder) {
        return builder.append(StringDecoder.decode(key)).toString();
    }
}
