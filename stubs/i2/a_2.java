// Fast Android Networking's ANError under its R8 name i2.a_2 (not served: part of the small replacement on OkHttp); the ErrorInfo names extend it.
package i2;

public class a_2 extends Exception {
    public a_2(Throwable cause) {
        super(cause);
    }
}
