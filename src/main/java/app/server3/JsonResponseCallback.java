/*
 * Receives a response string in f and hands it to a JsonParseTask on a newly started Thread, which
 * keeps the parsing off the calling thread. b only prints the received error's stack trace. The
 * activity field is what the parse task uses to post the WebView load.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import i2.a_2;
import app.network.callback.b_2;

public final class JsonResponseCallback implements b_2 {

    public final Server_Activity_HD activity;
    public final String url;
    public final String title;

    public JsonResponseCallback(
            Server_Activity_HD activity,
            String url,
            String title
    ) {
        this.activity = activity;
        this.url = url;
        this.title = title;
    }

    @Override
    public void f(String response) {

        try {

            JsonParseTask parser =
                    new JsonParseTask(
                            this,
                            response,
                            url,
                            title
                    );

            Thread thread =
                    new Thread(parser);

            thread.start();

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void b(a_2 error) {

        error.printStackTrace();
    }
}
