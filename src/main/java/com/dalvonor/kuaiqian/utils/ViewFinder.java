package com.dalvonor.kuaiqian.utils;

import android.app.Activity;
import android.view.View;

/**
 * Looks views up in a page (an activity or a fragment's root view).
 */
public class ViewFinder {

    private final Activity activity;
    private final View root;

    public ViewFinder(Activity activity) {
        this.activity = activity;
        this.root = null;
    }

    public ViewFinder(View root) {
        this.activity = null;
        this.root = root;
    }

    public View findView(int id) {
        return root != null ? root.findViewById(id) : activity.findViewById(id);
    }

    /** Sets the text of the TextView with that id. */
    public void setText(int id, CharSequence text) {
        ((android.widget.TextView) findView(id)).setText(text);
    }

    /** Sets the click listener of the view with that id. */
    public void onClick(int id, android.view.View.OnClickListener listener) {
        findView(id).setOnClickListener(listener);
    }
}
