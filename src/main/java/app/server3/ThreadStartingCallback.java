/*
 * Hands each response string received in f to a DispatchRunnable on a newly started Thread,
 * passing itself, the stored url and 0. b only prints the received error's stack trace. Exceptions
 * while creating or starting the thread are caught and printed.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import i2.a_2;
import app.network.callback.b_2;

public final class ThreadStartingCallback implements b_2 {

    public final Server_Activity_HD activity;
    public final String url;

    public ThreadStartingCallback(
            Server_Activity_HD activity,
            String url
    ) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void f(String response) {

        try {

            DispatchRunnable parser =
                    new DispatchRunnable(
                            this,
                            response,
                            url,
                            0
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
