package search;

import aj.d0_2;
import aj.g0_2;

/**
 * R8-merged result callback (owner, attempts, client, request, selector) of the search screens;
 * its case (25 SearchActivity_YO) is in callbacks.SearchCallback.
 */
public class SearchCallback extends callbacks.SearchCallback {
    public SearchCallback(Object owner, int[] attempts, d0_2 client, g0_2 request, int selector) {
        super(owner, attempts, client, request, selector);
    }
}
