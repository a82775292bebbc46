// The app's own R8-outlined helper under the R8 name a7.d_2 (not a library class): e = append the hidden string of a key and give the whole text.
package a7;

public final class d_2 {
    public static String e(long key, StringBuilder builder) {
        return imageloading.StringUtils.appendDecoded(key, builder);
    }
}
