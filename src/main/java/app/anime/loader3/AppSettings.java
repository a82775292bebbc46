package app.anime.loader3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.episode.EpisodeAdapter2;
import app.model.Anime;
import app.net.EndlessScrollListener;

import com.dravinor.day.R;

import crypto.StringDecoder;

import java.util.ArrayList;

/**
 * XS's search sheet, opened by page 1's "xs" header (app.feed2.SearchFragment) with the query under
 * the key that header puts it. Its first request (RetryRequestCallback) gives the site's search
 * address (text); ServerLoadCallback then loads its pages (ListUpdateCallback, UpdateViewsRunnable
 * show them in a grid, paged as the grid scrolls). The first request's address is hidden with no
 * key in the tree, so the sheet asks for the query itself: the request fails, is tried again three
 * times, and the spinner stays.
 */
public class AppSettings extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public String query;
    /** The site's search address, from the first request. */
    public String text;
    public View loadingView, errorView;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public EpisodeAdapter2 episodeAdapter;
    public final ArrayList<Anime> animes = new ArrayList<>();
    public final ArrayList<Anime> nextAnimes = new ArrayList<>();
    public int loadCount = 1;
    public int page = 1;
    public final int totalPages = 200;
    public boolean loading, finished;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            query = getArguments().getString(StringDecoder.decode(8836207615247546238L));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View root = inflater.inflate(R.layout.fragment_search_dialog__f_s, container, false);
        errorView = root.findViewById(R.id.progressBar_fs);
        loadingView = root.findViewById(R.id.progressBar2_fs);
        recyclerView = root.findViewById(R.id.recyclerView_fs);
        root.findViewById(R.id.remove_fs).setOnClickListener(v -> dismiss());
        layoutManager = new GridLayoutManager(requireContext(), 3);
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void loadMore() {
                loading = true;
                page++;
                errorView.setVisibility(View.VISIBLE);
                loadPage(AppSettings.this);
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean isLastPage() {
                return finished;
            }
        });
        cg.u_2 client = new cg.u_2();
        cg.w_2.a_2 builder = new cg.w_2.a_2();
        builder.e(String.valueOf(query));
        cg.w_2 request = builder.b();
        client.b(request).f(new RetryRequestCallback(this, new int[]{0}, client, request));
        return root;
    }

    /** One page of the search: the site's search address, then the page number. */
    public static void loadPage(AppSettings fragment) {
        cg.w_2.a_2 builder = new cg.w_2.a_2();
        builder.e(fragment.text + fragment.page);
        new cg.u_2().b(builder.b()).f(new ListUpdateCallback(fragment));
    }
}
