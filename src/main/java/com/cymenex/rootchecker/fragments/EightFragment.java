/*
 * Inflates R.layout.fragment_eight and returns it unattached; onCreate adds nothing beyond the
 * base Fragment.
 */
package com.cymenex.rootchecker.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cymenex.rootchecker.R;

public final class EightFragment extends Fragment {
@Override
public final View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Passing false leaves attaching to the fragment manager, which adds the returned view to the
    // container itself.
    View rootView = inflater.inflate(
            R.layout.fragment_eight, container, false);
    return rootView;
}

@Override
public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
}
}
