/*
 * Watches every URL a WebView loads, requests or navigates to and flags the ones whose extension
 * marks a video or streaming manifest. Each hook calls checkVideoUrl and then lets the WebView
 * carry on: interception returns null and overriding returns false. checkVideoUrl lowercases the
 * URL, takes the extension captured by VideoPatterns.videoUrl and maps it to a MIME type in two
 * switches. For a known type it posts a VideoDetectedTask to the activity's UI thread, where URLs
 * already requested are skipped.
 */
package app.video.web;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.video.regex.VideoPatterns;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoSniffingWebViewClient extends WebViewClient {
    /**
     * Read by VideoDetectedTask for requestedUrls and originOf, and used here for runOnUiThread.
     */
    public final Server_Activity_ZD activity;

    public VideoSniffingWebViewClient(Server_Activity_ZD activity) {
        this.activity = activity;
    }

    /**
     * Can be called from a WebView background thread, since shouldInterceptRequest runs off the UI
     * thread, hence the hand-off through runOnUiThread.
     */
    public final void checkVideoUrl(WebView webView, String url) {
        String mimeType = null;
        // A null URL leaves mimeType null, so nothing is posted.
        if (url == null) {
            Pattern pattern = VideoPatterns.videoUrl;
        } else {
            // Lowercasing first means the cases below need only lowercase spellings; a URL ending
            // in .MP4 matches as mp4.
            Matcher matcher = VideoPatterns.videoUrl.matcher(url.toLowerCase());
            if (matcher.find()) {
                String extension = matcher.group(1);
                // Maps the matched file extension to a video MIME type
                int i = -1;
                // The first switch turns the captured text into an index and the second maps
                // indexes to types; an extension not listed leaves i at -1 and mimeType null. If
                // the pattern captures m3u8, for example, i becomes 16 and the type becomes
                // application/x-mpegURL.
                switch (extension) {
                    case "3gp":
                        i = 0;
                        break;
                    case "avi":
                        i = 1;
                        break;
                    case "ism":
                        i = 2;
                        break;
                    case "m1v":
                        i = 3;
                        break;
                    case "m4v":
                        i = 4;
                        break;
                    case "mkv":
                        i = 5;
                        break;
                    case "mp4":
                        i = 6;
                        break;
                    case "mov":
                        i = 7;
                        break;
                    case "mpd":
                        i = 8;
                        break;
                    case "mpg":
                        i = 9;
                        break;
                    case "mpv":
                        i = 10;
                        break;
                    case "ogg":
                        i = 11;
                        break;
                    case "ogm":
                        i = 12;
                        break;
                    case "ogv":
                        i = 13;
                        break;
                    case "ismc":
                        i = 14;
                        break;
                    case "ismv":
                        i = 15;
                        break;
                    case "m3u8":
                        i = 16;
                        break;
                    case "mp4v":
                        i = 17;
                        break;
                    case "mpeg":
                        i = 18;
                        break;
                    case "mpg2":
                        i = 19;
                        break;
                    case "webm":
                        i = 20;
                        break;
                    case "xvid":
                        i = 21;
                        break;
                    case "ism/manifest":
                        i = 22;
                        break;
                }
                // Several extensions share a type: ism, ismc, ismv and ism/manifest give
                // application/vnd.ms-sstr+xml, and m1v, mpg, mpeg and mpg2 give video/mpeg.
                switch (i) {
                    case 0:
                        mimeType = "video/3gpp";
                        break;
                    case 1:
                        mimeType = "video/x-msvideo";
                        break;
                    case 2:
                    case 14:
                    case 15:
                    case 22:
                        mimeType = "application/vnd.ms-sstr+xml";
                        break;
                    case 3:
                    case 9:
                    case 18:
                    case 19:
                        mimeType = "video/mpeg";
                        break;
                    case 4:
                    case 6:
                    case 17:
                        mimeType = "video/mp4";
                        break;
                    case 5:
                        mimeType = "video/x-mkv";
                        break;
                    case 7:
                        mimeType = "video/quicktime";
                        break;
                    case 8:
                        mimeType = "application/dash+xml";
                        break;
                    case 10:
                        mimeType = "video/MPV";
                        break;
                    case 11:
                    case 12:
                    case 13:
                        mimeType = "video/ogg";
                        break;
                    case 16:
                        mimeType = "application/x-mpegURL";
                        break;
                    case 20:
                        mimeType = "video/webm";
                        break;
                    case 21:
                        mimeType = "video/x-xvid";
                        break;
                }
            }
        }
        // Only whether a type was found matters; the type itself is not passed to the task.
        if (mimeType != null) {
            VideoDetectedTask videoDetectedTask = new VideoDetectedTask(this, webView, url);
            // runOnUiThread runs the task at once when already on the UI thread and otherwise
            // posts it there.
            this.activity.runOnUiThread(videoDetectedTask);
        }
    }

    @Override
    public final void onLoadResource(WebView webView, String url) {
        // The same URL can arrive here and through the request hooks; VideoDetectedTask drops the
        // repeats.
        checkVideoUrl(webView, url);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // Returning null lets the WebView fetch the resource itself, so checking never blocks or
        // replaces content.
        checkVideoUrl(webView, webResourceRequest.getUrl().toString());
        return null;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        checkVideoUrl(webView, url);
        return null;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        checkVideoUrl(webView, webResourceRequest.getUrl().toString());
        // false lets the WebView go on loading the URL itself.
        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        checkVideoUrl(webView, url);
        return false;
    }
}
