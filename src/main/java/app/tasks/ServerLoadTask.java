/*
 * One task runs per server entry. It reads two intent extras, pulls a video id from the second
 * with a pattern, and joins server name, copied baseUrl, selected URL, copied suffix and id into
 * one URL. It sends that URL with a ServerRedirectCallback that also receives the copied
 * serverUrl.
 */
package app.tasks;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_GO.Activity.Server_Activity_GO;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import crypto.StringDecoder;

/**
 * Builds the server URL from intent extras and from the fields ServerListCallback set for its
 * entry, then sends the request.
 */
public final class ServerLoadTask implements Runnable {
    public final ServerListCallback parent;
    // Copied when the task is made, because the server loop sets them again for a later entry
    // before this runs.
    public final String baseUrl, suffix, serverUrl;

    public ServerLoadTask(ServerListCallback parent) {
        this.parent = parent;
        this.baseUrl = parent.activity.baseUrl;
        this.suffix = parent.activity.suffix;
        this.serverUrl = parent.activity.serverUrl;
    }

    @Override
    public void run() {
        Server_Activity_GO activity = parent.activity;

        int INITIAL_FLAG = Server_Activity_GO.INITIAL_FLAG;

        try {
            // selectedUrl is stored on the activity before the match, so it stays set even when no
            // id is found.
            activity.selectedUrl = activity.getIntent().getStringExtra(StringDecoder.decode(8836897880916522878L));
            String videoPage = activity.getIntent().getStringExtra(StringDecoder.decode(8836897837966849918L));

            Pattern videoIdPattern = Pattern.compile(StringDecoder.decode(8836897807902078846L));
            Matcher matcher = videoIdPattern.matcher(videoPage);
            // Without a match, nothing is requested for this entry; only a fixed message is
            // printed.
            if (matcher.find()) {
                String videoId = matcher.group(1);
                activity.serverName = activity.getBaseUrl(videoPage);

                // Example: serverName S, baseUrl B, selectedUrl U, suffix X and id 7 give the URL
                // SBUX7.
                String finalUrl = activity.serverName + baseUrl + activity.selectedUrl + suffix + videoId;
                System.out.println(StringDecoder.decode(8836897734887634814L) + finalUrl);
                u_2 client = new u_2();
                // A fresh counter for each entry, so each server's request gets its own retries.
                int[] counter = {0};

                w_2.a_2 requestBuilder = new w_2.a_2();
                requestBuilder.e(finalUrl);
                w_2 request = requestBuilder.b();
                client.b(request).f(new ServerRedirectCallback(activity, counter, client, request, serverUrl));
            } else {
                System.out.println(StringDecoder.decode(8836897691937961854L));
            }

        } catch (Exception e) {
            // A null videoPage makes matcher throw, and the exception is only printed.
            e.printStackTrace();
        }
    }
}
