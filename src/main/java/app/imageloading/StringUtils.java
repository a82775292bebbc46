package app.imageloading;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class StringUtils extends imageloading.StringUtils {
    public static String join(StringBuilder builder, String first, String second) {
        return imageloading.StringUtils.concat(builder, first, second);
    }
}
