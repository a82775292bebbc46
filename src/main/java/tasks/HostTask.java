package tasks;

import okhttp3.Callback;

import resolvers.PageResolver;

/**
 * What the R8-merged host resolvers of tasks share (FetchTask, LoadTask, ParseTask, RequestTask):
 * the owner, the selector and the callback. The hosts' pages are nowhere in the tree: the plainest
 * working form reads the page (with its referer) and hands it to the callback, which takes its
 * first direct media address (resolvers.HostList). Their resolving selectors do not clash, so
 * resolve holds the cases of all four.
 */
public class HostTask {
    public final Object owner;
    public final int selector;
    public final Object callback;

    public HostTask(Object owner, int selector, Object callback) {
        this.owner = owner;
        this.selector = selector;
        this.callback = callback;
    }

    void resolve(String url, String referer) {
        switch (selector) {
            // Server_Activity_RO's, Server_Activity_SA's, Server_Activity_SM's and Server_Activity_SV's host resolvers
            case 4: case 6: case 7: case 8: case 9: case 10: case 12: case 14: case 15: case 16:
                PageResolver.get(url, referer, (Callback) callback);
                break;
            default:
                break;
        }
    }
}
