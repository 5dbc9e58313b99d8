package com.dalvonor.kuaiqian.framework.core.ui;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Root of the app's fragments (support library base).
 */
public abstract class BaseCoreFragment extends Fragment {
    /** The view with id in this fragment's view, or null before the view exists. */
    public View findView(int id) {
        View root = getView();
        return root != null ? root.findViewById(id) : null;
    }
}
