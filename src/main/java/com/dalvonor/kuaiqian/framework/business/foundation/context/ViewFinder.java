package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * Looks up the views of one page by id and sets their texts and click listeners.
 */
public final class ViewFinder {

    private final Activity activity;

    public ViewFinder(Activity activity) {
        this.activity = activity;
    }

    public View findView(int id) {
        return activity.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        View v = findView(id);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
    }

    public void onClick(int id, View.OnClickListener listener) {
        View v = findView(id);
        if (v != null) {
            v.setOnClickListener(listener);
        }
    }
}
