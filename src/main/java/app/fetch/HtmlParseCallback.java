package app.fetch;

import android.util.Log;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import crypto.StringDecoder;

import app.script.PackedScriptUnpacker;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.model.ServerItem;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Parses the POST reply. Each regex capture is wrapped into a script. It is unpacked only when it
 * contains the activity's scriptMarker, and then yields at most one server entry.
 */
public final class HtmlParseCallback implements Callback {
    public final Server_Activity_ZD activity;
    public final String url;

    public HtmlParseCallback(Server_Activity_ZD activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        activity.runOnUiThread(new HideProgressTask2(this));
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        try {
            if (httpResponse.isSuccessful()) {
                String responseData = httpResponse.body().string();

                Pattern pattern = Pattern.compile(StringDecoder.decode(8836174647078582142L));
                Matcher matcher = pattern.matcher(responseData);

                while (matcher.find()) {
                    String group = matcher.group(1);
                    // The unpacker receives the capture wrapped between the two decoded strings.
                    String str = StringDecoder.decode(8836174475279890302L) + group + StringDecoder.decode(8836174359315773310L);

                    // scriptMarker comes from the config response read by RetryJsonCallback.
                    // Captures that lack it are skipped.
                    if (str.contains(activity.scriptMarker)) {
                        PackedScriptUnpacker packedScriptUnpacker = new PackedScriptUnpacker(str);
                        String unpack = packedScriptUnpacker.unpack();

                        Pattern io = Pattern.compile(StringDecoder.decode(8836174282006361982L));
                        Matcher urlMatcher = io.matcher(unpack);
                        // Group 1 is the video URL and group 2 the server name. Only the first
                        // match in the unpacked script is used.
                        if (urlMatcher.find()) {
                            String fVideoUrl = urlMatcher.group(1);
                            String server_name = urlMatcher.group(2);

                            // Cleaning Server Name
                            server_name = server_name
                                    .replaceFirst(StringDecoder.decode(8836174148862375806L), StringDecoder.decode(8836174110207670142L))
                                    .replaceFirst(StringDecoder.decode(8836174058668062590L), StringDecoder.decode(8836174041488193406L))
                                    .replaceFirst(StringDecoder.decode(8836174007128455038L), StringDecoder.decode(8836173994243553150L))
                                    .replaceFirst(StringDecoder.decode(8836173959883814782L), StringDecoder.decode(8836173946998912894L))
                                    .replaceFirst(StringDecoder.decode(8836173912639174526L), StringDecoder.decode(8836173869689501566L))
                                    .replaceFirst(StringDecoder.decode(8836173835329763198L), StringDecoder.decode(8836173805264992126L));

                            Log.d(StringDecoder.decode(8836173800970024830L), server_name);
                            // The episode number is derived from the request URL, so every entry
                            // from this reply shares it.
                            String episodeNumber = activity.originOf(url);
                            Log.d(StringDecoder.decode(8836173762315319166L), episodeNumber);
                            Log.d(StringDecoder.decode(8836173727955580798L), fVideoUrl);

                            ServerItem item = new ServerItem(
                                    fVideoUrl,
                                    server_name,
                                    activity.quality,
                                    activity.serverName,
                                    activity.baseUrl,
                                    episodeNumber,
                                    StringDecoder.decode(8836173676415973246L)
                            );
                            // Added on the UI thread, where the screen's other loaders add to and
                            // show the same list.
                            activity.runOnUiThread(() -> activity.items.add(item));
                        }
                        activity.runOnUiThread(new HideProgressTask2(this));
                    }
                }
            } else {
                httpResponse.body().close();
            }
            // Scheduled even when the response failed or nothing matched, so the list is always
            // laid out.
            activity.runOnUiThread(new SetupListTask(this));
        } catch (Exception e) {
            e.printStackTrace();
            // Lays out what was found and ends the loading view, as a failed request does.
            activity.runOnUiThread(new SetupListTask(this));
            activity.runOnUiThread(new HideProgressTask2(this));
        }
    }
}
