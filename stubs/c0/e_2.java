// Stand-in: an androidx.core class under its R8 name; MainActivity only touches its static a to initialise it.
package c0;

public final class e_2 {
    public static final Object a = new Object();

    private e_2() {
    }
}
