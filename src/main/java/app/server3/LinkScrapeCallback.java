/*
 * Scrapes links and server names from an HTML reply using a decoded regular expression. Group 1 of
 * each match is the link and group 2 is the server name. Names that contain the activity's
 * excludedServer are skipped. For each remaining match it builds a URL from baseUrl and the name,
 * then posts a LayoutAndAddTask to the UI thread.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import crypto.StringDecoder;

import org.jsoup.nodes.Document;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;

public final  class LinkScrapeCallback implements Callback{
        public final  Server_Activity_HD activity;
        public final  String baseUrl;
        public final  String episodeUrl;

        public LinkScrapeCallback(Server_Activity_HD instance,String base,String episode) {
            this.activity=instance;
            this.baseUrl = base;
            this.episodeUrl = episode;
        }

        @Override
        public final void onFailure(Call call, IOException iOException) {
            // On a network failure only the exception message is printed, posted to the UI thread;
            // the list is left as it is.
            RequestErrorPrinter printer = new RequestErrorPrinter(iOException);
            this.activity.runOnUiThread(printer);
        }
         @Override
         public final void onResponse(Call call, Response response) {
            Server_Activity_HD activity2 = this.activity;
            try {
                if (response.isSuccessful()) {
                    Document parse = Jsoup.parse(response.body().string());
                    try {
                        String html = parse.html();
                        System.out.println( StringDecoder.decode(8836863602782533502L) + html);

                        // The pattern must define at least two groups. Otherwise group(2) throws,
                        // and the inner catch ends the scan after logging.
                        Pattern pat = Pattern.compile(StringDecoder.decode(8836863568422795134L));
                        Matcher M = pat.matcher(html);

                        while (M.find()) {
                            String link = M.group(1);
                            String serverName = M.group(2);
                            // The exclusion test is a plain substring match, case-sensitive.
                            if(!serverName.contains(activity2.excludedServer )) {
                                System.out.println(StringDecoder.decode(8836863409509005182L) + link + StringDecoder.decode(8836863375149266814L) + serverName );
                                // baseUrl has every occurrence of replaceToken swapped for a
                                // decoded string, and then the server name is appended. For
                                // example, base "A-T-B", token "T", replacement "R" and name "S"
                                // give "A-R-BS".
                                final  String replaced = baseUrl.replace(activity2.replaceToken, StringDecoder.decode(8836863332199593854L));
                                String url = replaced + serverName ;

                                System.out.println(StringDecoder.decode(8836863327904626558L) + replaced + serverName);
                                System.out.println(StringDecoder.decode(8836863276365019006L) + url);
                                // The UI task gets this callback, the scraped link and the built
                                // URL; each match posts its own task.
                                activity2.runOnUiThread(new LayoutAndAddTask(this,link,url));

                            }



                        }

                    }catch (Exception e){

                        e.printStackTrace();
                    }

                } else {
                    // The body of a failed reply is read and discarded, which consumes the stream.
                    response.body().string();
                }

            }  catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
