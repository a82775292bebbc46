// androidx.fragment.app.Fragment under its R8 name n: w = onCreate, x = onCreateView, D = onSaveInstanceState, i = getActivity, l = requireContext, q = getResources, S = startActivity.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        w(savedInstanceState);
    }

    public void w(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container, savedInstanceState);
    }

    public View x(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        D(outState);
    }

    public void D(Bundle outState) {
    }

    public final FragmentActivity i() {
        return getActivity();
    }

    public final Context l() {
        return requireContext();
    }

    public final Resources q() {
        return getResources();
    }

    public final void S(Intent intent) {
        startActivity(intent);
    }
}
