/*
 * Acts as two kinds of callback for one activity and one URL. As a ResultListener it hands a
 * fetched body to addAllScriptLinks. As an OkHttp Callback it parses the HTML response with Jsoup
 * and runs a decoded regular expression over the page text. It then posts a LayoutSetupTask on the
 * UI thread for each match that qualifies. Network failures are shown on the UI thread through
 * ErrorPrinter, and onResult ignores errors.
 */
package app.scrape;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.network.callback.ResultListener;
import crypto.StringDecoder;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import errors.ErrorInfo;

public final class HtmlScanCallback implements ResultListener, Callback {
    public final Server_Activity_MK activity;
    public  final String url;
    @Override
    public void onResult(ErrorInfo error){}
    public HtmlScanCallback(Server_Activity_MK activity,String url){
        this.activity = activity;
        this.url = url;

    }

    @Override
    public  void onFailure(Call call, IOException iOException) {
        // OkHttp calls this on a background thread, so the error display is posted to the UI
        // thread instead of run here.
        activity.runOnUiThread(new ErrorPrinter(iOException));
    }
    @Override
    public void onSuccess(String replaceAll){
        try {
            // Any exception from the hand-off is caught and dropped, so a bad body has no visible
            // effect here.
            Server_Activity_MK.addAllScriptLinks(activity, replaceAll, url);
        } catch (Exception ignored) {
        }
    }
    @Override
    public  void onResponse(Call call, Response response) {
        Matcher matcher;
        try {
            if (response.isSuccessful()) {
                // The whole body is read into memory as one string before parsing.
                String string = response.body().string();
                try {
                    Document parse = Jsoup.parse(string);
                    String v_m = StringDecoder.decode(8837085274634614654L);
                    System.out.println( v_m+ parse);
                    String text = parse.text();
                    v_m = StringDecoder.decode(8837085248864810878L);
                    System.out.println( v_m+ text);
                    v_m = StringDecoder.decode(8837085193030236030L);
                    // The pattern runs over the visible text from parse.text(), not the raw
                    // markup. So a match must lie in text content, and groups 1 and 2 of each
                    // match are used below.
                    matcher = Pattern.compile(v_m).matcher(text);
                    String key_m = StringDecoder.decode(8837084827958015870L);
                    while (matcher.find()) {
                        String group = matcher.group(1);
                        String group2 = matcher.group(2);
                        // A match is skipped when its second group contains the decoded key. Every
                        // other match posts its own task, so a page with several matches gives
                        // several UI updates.
                        if (!group2.contains(key_m)) {
                            v_m = StringDecoder.decode(8837084716288866174L);

                            v_m = v_m + group + StringDecoder.decode(8837084681929127806L)+ group2;
                            System.out.println(v_m);

                            activity.runOnUiThread(new LayoutSetupTask(this, group, group2));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // An unsuccessful response has its body closed unread, which releases the
                // connection, and nothing else is done.
                response.body().close();
            }
        } catch (Exception e) {
            // Exceptions here, including a failure while reading the body, are only printed, and
            // no error is shown to the user.
            e.printStackTrace();
        }
    }

}
