package n5;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dravinor.day.Server_MF.Activity.Server_Activity_MF;


import java.io.IOException;

import media.MediaLoader;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * A server's page read by Server_Activity_MF. The hosts' formats are nowhere in the tree; the
 * plainest form is the page's first direct video address (.mp4/.m3u8), kept as the screen's
 * resolved address and opened in a video player. A page without one, or a failed request, hides
 * the spinner with the screen's error toast.
 */
public class FetchAndOpenCallback implements Callback {
    public final Server_Activity_MF activity;
    public final String url;

    public FetchAndOpenCallback(Server_Activity_MF activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        activity.runOnUiThread(() -> open(null));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String media;
        try {
            media = MediaLoader.findMedia(response.body().string());
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        activity.runOnUiThread(() -> open(media));
    }

    public void open(String media) {
        activity.progressBar.setVisibility(View.GONE);
        if (media == null) {
            Toast.makeText(activity, "لقد حدث خطأ, يرجى اعادة محاولة مرة اخرى", Toast.LENGTH_LONG).show();
            return;
        }
        activity.resolvedUrl = media;
        activity.refererUrl = activity.extractOrigin(url);
        Intent player = new Intent(Intent.ACTION_VIEW);
        player.setDataAndType(Uri.parse(media), "video/*");
        try {
            activity.startActivity(player);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "لقد حدث خطأ, يرجى اعادة محاولة مرة اخرى", Toast.LENGTH_LONG).show();
        }
    }
}
