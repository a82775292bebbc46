/*
 * News screen fragment that inflates its layout, binds the list and spinner, and issues one JSON
 * array request. NewsResponseHandler appends the reply's items to newsItems and then attaches a
 * new NewsAdapter and a layout manager.
 */
package app.feed2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.android.volley.toolbox.JsonArrayRequest;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

import app.anime.adapters.NewsAdapter;
import app.model.RawFields;
import app.strings.StringDecoder;

public class NewsFragment extends Fragment {

    public RecyclerView newsList;
    public ArrayList<RawFields> newsItems;
    public RequestQueue requestQueue;
    public SpinKitView progressBar;

    static {
        StringDecoder.decode(8836934856289974142L);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_news, container, false);

        newsList = root.findViewById(R.id.recycleview_news);
        newsItems = new ArrayList<>();
        newsList.setHasFixedSize(true);
        NewsAdapter adapter = new NewsAdapter(requireContext(), newsItems);
        newsList.setAdapter(adapter);

        progressBar = root.findViewById(R.id.progressBar_news);

        // The queue is kept in a field and created only when it is null, so a view recreated on
        // the same fragment instance reuses it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // Errors go to EmptyErrorListener, which hides the spinner.
        JsonArrayRequest request = new JsonArrayRequest(StringDecoder.decode(8836935092513175422L), new NewsResponseHandler(this), new EmptyErrorListener(this));
        requestQueue.add(request);

        // The response handler reads fragment.newsItems when the reply arrives, so it fills this
        // new list and builds its own adapter over it. The adapter set above keeps the earlier,
        // empty list.
        newsItems = new ArrayList<>();

        return root;

    }

}
