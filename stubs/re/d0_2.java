// Stand-in: Firebase in-app messaging's trigger source under its R8 name (a.c is the trigger listener, ch.e_2).
package re;

public final class d0_2 {
    public final Holder a = new Holder();

    public static final class Holder {
        public final Object c = new ch.e_2();
    }
}
