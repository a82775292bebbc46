package app.home4;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import java.util.ArrayList;

import app.anime.adapter2.AnimeListAdapter;
import crypto.StringDecoder;
import model.CategoryItem;

/**
 * TO's search sheet (also named CategoryFragment by HomeDataCallback), opened from page 1's
 * results with the query in its arguments: a grid of the titles HomeDataCallback reads from the
 * search page, opening Info_Activity_TO. The site's search address is hidden in this generation
 * and its key is nowhere in the tree (the other sheets take it from a config request), so the
 * query itself is asked for; a request that fails hides the spinners (HomeDataCallback.c).
 */
public class SearchPageFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public final ArrayList<CategoryItem> items = new ArrayList<>();
    public AnimeListAdapter adapter;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public View loadingSpinner;
    public View loadingLayout;
    public String query;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            query = getArguments().getString(StringDecoder.decode(8836397804989347710L));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_dialog__f_s, container, false);
        recyclerView = view.findViewById(R.id.recyclerView_fs);
        loadingSpinner = view.findViewById(R.id.progressBar2_fs);
        loadingLayout = view.findViewById(R.id.progressBar_fs);
        view.findViewById(R.id.remove_fs).setOnClickListener(v -> dismiss());
        // 110dp columns, as the other search sheets lay out their grids
        int column = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        layoutManager = new GridLayoutManager(requireContext(), Math.max(1, getResources().getDisplayMetrics().widthPixels / column));
        cg.u_2 client = new cg.u_2();
        client.b(androidx.fragment.app.u0_2.f(String.valueOf(query))).f(new HomeDataCallback(this));
        return view;
    }
}
