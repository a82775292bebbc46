package app.server3;

import android.net.Uri;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

/**
 * PlaylistCallback's listener of one playlist item's request (the networking library's string
 * listener): the item page's format is nowhere in the tree, so it is read in the plainest working
 * form of servers.HostPage, its first direct media address, listed under the item's host with the
 * playlist page as referer.
 */
public final class CategoryFragment extends servers.HostPage {
    public CategoryFragment(Server_Activity_HD activity, String url, String referer) {
        super(activity, url, Uri.parse(url).getHost(), referer);
    }
}
