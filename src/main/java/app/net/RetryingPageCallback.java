package app.net;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

/**
 * Base of the R8-merged page callbacks (owner, attempts, client, request, selector) of the list
 * and search screens: a selector that pages() names reads its answer's text (page()); a failed or
 * unreadable page is asked for again while the shared count of attempts is under ATTEMPTS, then
 * giveUp() runs; afterPage() follows a page that read. Any other answer is closed unread.
 */
public abstract class RetryingPageCallback implements Callback {
    public static final int ATTEMPTS = 3;

    public final Object owner;
    public final int[] attempts;
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final int selector;

    protected RetryingPageCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
        this.selector = selector;
    }

    /** Whether the selector is one of the pages this callback reads. */
    protected abstract boolean pages(int selector);

    /** A page's text, on OkHttp's thread. */
    protected abstract void page(String body) throws Exception;

    /** What follows a page that read, outside its reading (a fault here is no failed page); nothing by default. */
    protected void afterPage() {
    }

    /** The page gave nothing after its attempts. */
    protected abstract void giveUp();

    @Override
    public void onFailure(Call call, IOException e) {
        if (!pages(selector)) {
            return;
        }
        if (++attempts[0] < ATTEMPTS) {
            client.newCall(request).enqueue(this);
            return;
        }
        giveUp();
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!pages(selector)) {
            response.close();
            return;
        }
        try {
            page(PageResolver.bodyOf(response));
        } catch (Exception e) {
            onFailure(call, PageResolver.ioError(e));
            return;
        }
        afterPage();
    }

    /**
     * On the screen's thread: a page's cards join the list's rows (its adapter made on the first
     * page), the loading views hide; the list's adapter is returned.
     */
    public static <A extends RecyclerView.Adapter<?>> A showCards(A adapter, Supplier<A> make, RecyclerView list,
                                                                 RecyclerView.LayoutManager layout, ArrayList rows,
                                                                 List<?> items, View... loading) {
        if (adapter == null) {
            adapter = make.get();
            list.setLayoutManager(layout);
            list.setAdapter(adapter);
        }
        rows.addAll(items);
        adapter.notifyDataSetChanged();
        for (View view : loading) {
            view.setVisibility(View.GONE);
        }
        return adapter;
    }

    /** "No results" on a search screen's status line, when a first page had none. */
    public static void noResults(TextView status, boolean none) {
        if (none) {
            status.setText(status.getContext().getString(com.dravinor.day.R.string.no_results));
            status.setVisibility(View.VISIBLE);
        }
    }
}
