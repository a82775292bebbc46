// okhttp3.Call under its R8 name gg.e, as every client name's newCall form returns it; enqueue takes any callback name (each one is an okhttp3.Callback).
package gg;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public class e {
    public final Call call;

    public e(Call call) {
        this.call = call;
    }

    /** enqueue, R8 form of the cg build */
    public void f(Callback callback) {
        call.enqueue(callback);
    }

    /** enqueue, R8 form of the ei build */
    public void H(Callback callback) {
        f(callback);
    }

    /** enqueue, R8 form of the aj build */
    public void e(Callback callback) {
        f(callback);
    }

    public void enqueue(Callback callback) {
        f(callback);
    }

    public void subscribe(Callback callback) {
        f(callback);
    }

    public void then(Callback callback) {
        f(callback);
    }

    public cg.y_2 execute() throws IOException {
        return new cg.y_2(call.execute());
    }
}
