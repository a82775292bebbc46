package app.feed2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Base for fragments that build their view in createView; savedInstanceState is not passed on.
 */
public abstract class BaseFragment extends Fragment {

    // Vistas utilizadas más comúnmente
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    public BaseFragment() {
        new HashMap<>();
    }

    // Cada fragmento construye su propia vista
    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * onCreateView is final, so subclasses can supply their layout only through createView.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }

}
