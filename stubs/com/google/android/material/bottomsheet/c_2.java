// com.google.android.material.bottomsheet.BottomSheetDialogFragment under its R8 name c_2: w = onCreate, x = onCreateView, field u = arguments, Y = show, Z = dismiss, i/l/q = getActivity/requireContext/getResources, W = setStyle (its folded arguments taken as the default style).
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class c_2 extends BottomSheetDialogFragment {
    /** The arguments, read in onCreate (Fragment.mArguments as R8 left it). */
    public Bundle u;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        u = getArguments();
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

    public final void W() {
        setStyle(DialogFragment.STYLE_NORMAL, 0);
    }

    public final void Y(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final void Z() {
        dismiss();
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
}
