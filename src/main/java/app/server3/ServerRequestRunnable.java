/*
 * Sends a page request for the activity. A new client receives a request built from url, and the
 * reply goes to a RegexScrapeHandler that holds the activity, referer and title.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

public final class ServerRequestRunnable implements Runnable {
    public final Server_Activity_HD activity;
    public final String url;
    public final String title;
    public final String referer;

    public ServerRequestRunnable(Server_Activity_HD activity, String url, String title, String referer) {
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.referer = referer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = Server_Activity_HD.ZERO;
        cg.u_2 httpClient = new cg.u_2();
        cg.w_2.a_2 httpRequestBuilder = new cg.w_2.a_2();
        // url is the only value given to the builder before b(). referer and title reach only the
        // handler.
        httpRequestBuilder.e(this.url);
        httpClient.b(httpRequestBuilder.b()).f(new RegexScrapeHandler(this.activity, this.referer, this.title));
    }
}
