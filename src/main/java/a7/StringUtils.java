package a7;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class StringUtils {
    public static String appendDecoded(long key, StringBuilder builder) {
        return imageloading.StringUtils.appendDecoded(key, builder);
    }
}
