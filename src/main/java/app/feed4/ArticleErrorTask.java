/*
 * Run with a PageFetchCallback and the IOException it received: prints the message, then hides
 * loadingView and makes homeHeader visible on the fragment reached through owner.owner.
 */
package app.feed4;

import android.view.View;

import java.io.IOException;

public final class ArticleErrorTask implements Runnable {
    public final PageFetchCallback owner;
    public final IOException error;

    public ArticleErrorTask(PageFetchCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        System.out.println(error.getMessage());
        PageFetchCallback owner = this.owner;
        owner.owner.loadingView.setVisibility(View.GONE);
        owner.owner.homeHeader.setVisibility(View.VISIBLE);
    }
}
