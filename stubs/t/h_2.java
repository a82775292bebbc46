// Stand-in: an R8-merged library static under an R8 name, b(s) = new StringBuilder(s).
package t;

public final class h_2 {
    private h_2() {
    }

    public static StringBuilder b(String s) {
        return new StringBuilder(s);
    }
}
