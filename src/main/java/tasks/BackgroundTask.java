package tasks;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;

import callbacks.ResponseCallback;

import network.CallWrapper;
import network.HttpClient2;

import okhttp3.Response;

import resolvers.PageResolver;

/**
 * R8-merged Runnable of Server_Activity_JO.
 * 13 (selector, owner, client, request): handleSpecialUrl, on its own thread: runs the request and
 * lists the first direct media address of the page (the page is nowhere in the tree).
 * 14 (selector, owner, referer, converted url): convertUrl, on the main looper: fetches the
 * converted address with the referer (ResponseCallback 0, as fetchVideo).
 */
public final class BackgroundTask implements Runnable {
    public final int selector;
    public final Object owner;
    public final Object first;
    public final Object second;

    public BackgroundTask(int selector, Object owner, Object first, Object second) {
        this.selector = selector;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (selector) {
            case 13: {
                Server_Activity_JO jo = (Server_Activity_JO) owner;
                CallWrapper request = (CallWrapper) second;
                try {
                    Response response = ((HttpClient2) first).newCall(request).execute().real;
                    PageResolver.answer(jo, null, response);
                } catch (Exception e) {
                    PageResolver.failed(jo, null, null);
                }
                break;
            }
            case 14:
                PageResolver.get((String) second, (String) first, new ResponseCallback(owner, 0));
                break;
            default:
                break;
        }
    }
}
