// Fast Android Networking's StringRequestListener under the R8 name app.network.callback.b_2: a k2.b_2 (f = onResponse(String), b = onError(ANError)).
package app.network.callback;

public interface b_2 extends k2.b_2 {
}
