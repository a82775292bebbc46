// Fast Android Networking's StringRequestListener under its R8 name k2.b_2: f = onResponse(String), b = onError(ANError).
package k2;

public interface b_2 {
    void f(String response);

    void b(i2.a_2 error);
}
