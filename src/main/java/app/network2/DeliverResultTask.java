/*
 * Delivers a request's result. The payload goes to the JSON callback when one is set, otherwise to
 * the string listener, and the cast to match throws ClassCastException if the payload is of
 * another type.
 */
package app.network2;

import org.json.JSONObject;

public final class DeliverResultTask implements Runnable {
    public final g2.c_2<?> owner;
    public final Response result;

    public DeliverResultTask(g2.c_2<?> request, Response result) {
        this.owner = request;
        this.result = result;
    }

    @Override
    public void run() {
        if (owner.jsonCallback != null) {
            owner.jsonCallback.onJsonReceived((JSONObject) result.payload);
        } else if (owner.resultListener != null) {
            owner.resultListener.onResponse(
                (String) result.payload
            );
        }

        // complete() runs even when neither listener is set.
        owner.complete();
    }
}
