/*
 * Parses an HTML listing page into ServerItem entries on the owning activity, then posts
 * ServerAdapterRunnable to the UI thread to show them. onResponse narrows the document with two
 * decoded selectors, reads two attributes from each match and appends one item per kept match to
 * activity.items. onFailure re-sends the stored request with this same callback while the shared
 * retry counter allows it. After that it posts ServerDetailErrorRunnable with the last
 * IOException.
 */
package app.anime.loader4;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.dravinor.day.Server_BM.Activity.Server_Activity_BM;

import crypto.StringDecoder;

import java.io.IOException;

import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import serveritems.ServerItem;

public final class ItemListCallback implements Callback
{
    public final Server_Activity_BM activity;
    /**
     * One-element array, so the retry count lives outside this callback and is shared with whoever
     * created it; starting from 0, failures one to three re-send and the fourth reports the error.
     */
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ItemListCallback(Server_Activity_BM activity, int[] retries, cg.u_2 client, cg.w_2 request)
    {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override public void onResponse(Call call, Response response)
    {
        try
        {
            if(response.isSuccessful())
            {
                final Elements doc=Jsoup.parse(response.body().string())
                        .select(StringDecoder.decode(8837166930552846206L))
                        .select(StringDecoder.decode(8837166904783042430L));
                int urlList = doc.size();
                for(int ServerSize = 0; ServerSize < urlList; ServerSize++)
                {
                    String ImageList=doc.get(ServerSize).attr(StringDecoder.decode(8837166874718271358L));
                    System.out.println(StringDecoder.decode(8837166857538402174L)+ImageList);
                    String itemLinks = doc.get(ServerSize).attr(StringDecoder.decode(8837166831768598398L));
                    // The link gets a decoded constant as its prefix; a missing attribute reads as
                    // empty, so the link is then just that prefix.
                    itemLinks = StringDecoder.decode(8837166805998794622L)+itemLinks;
                    System.out.println(StringDecoder.decode(8837166775934023550L)+itemLinks);
                    if (!ImageList.contains(StringDecoder.decode(8837166741574285182L))) { // Skip entries containing this string
                        // The first attribute is passed twice, as the item's first and its last
                        // argument.
                        ServerItem post = new ServerItem(ImageList,itemLinks,activity.title,
                                activity.subtitle,activity.relativeUrl,ImageList);
                        activity.items.add(post);
                    }
                }
            }
            else
            {
                // Closes the unread body; on success, string() above has already consumed it.
                response.body().close();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Runs even when the response was unsuccessful or an exception occurred above, so the
        // adapter shows whatever items exist.
        activity.runOnUiThread(new ServerAdapterRunnable(this));//here we have to setup adapter
    }
    @Override
    public void onFailure(Call call, IOException e)
    {
        e.printStackTrace();
        if (retries[0] < 3) {
            retries[0]++; // Increment retry count
            client.newCall(request).enqueue(this); // Enqueue a new call using the same callback
        }else {ServerDetailErrorRunnable runnable=new ServerDetailErrorRunnable(this,e);
            activity.runOnUiThread(runnable);
        }
    }
}
