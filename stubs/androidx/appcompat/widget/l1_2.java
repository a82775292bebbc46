// The app's own R8-outlined helper that R8 placed in the library package androidx.appcompat.widget (not a library class): m = append a value and the hidden string of a key, and give the whole text.
package androidx.appcompat.widget;

public final class l1_2 {
    public static String m(StringBuilder builder, String value, long key) {
        return util.IntentFactory.appendDecoded(builder, value, key);
    }
}
