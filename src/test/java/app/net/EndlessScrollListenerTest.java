package app.net;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EndlessScrollListenerTest {

    // A screen's paging as the list screens wire it: a load marks the screen busy until its page
    // arrives.
    static final class Paging extends EndlessScrollListener {
        int requests;
        boolean loading;
        boolean lastPage;

        Paging(GridLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void loadMore() {
            requests++;
            loading = true;
        }

        @Override
        public boolean isLastPage() {
            return lastPage;
        }

        @Override
        public boolean isLoading() {
            return loading;
        }
    }

    private RecyclerView list;
    private Paging paging;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        list.setLayoutManager(layoutManager);
        // 30 cells of 100 px in 3 columns: 10 rows, of which a 400 px list shows about 4.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(cell) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 30;
            }
        });
        activity.setContentView(list, new ViewGroup.LayoutParams(300, 400));
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 400);
        paging = new Paging(layoutManager);
        list.addOnScrollListener(paging);
    }

    @Test
    public void asksForTheNextPageOnceAtTheEnd() {
        list.scrollBy(0, 200);
        assertEquals("not at the end yet", 0, paging.requests);

        list.scrollBy(0, 10000);
        list.scrollBy(0, -1);
        list.scrollBy(0, 1);
        assertEquals(1, paging.requests);
    }

    @Test
    public void asksForNothingWhileLoadingOrOnTheLastPage() {
        paging.loading = true;
        list.scrollBy(0, 10000);
        assertEquals(0, paging.requests);

        paging.loading = false;
        paging.lastPage = true;
        list.scrollBy(0, -1);
        list.scrollBy(0, 1);
        assertEquals(0, paging.requests);
    }
}
