/*
 * Adds nothing to VideoSniffingWebViewClient; it only passes the activity up to the parent
 * constructor.
 */
package app.video.web;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

public class ZdWebViewClient extends VideoSniffingWebViewClient {
    public ZdWebViewClient(Server_Activity_ZD activity) {
        super(activity);
    }
}
