/*
 * Hit-tests a touch against a view tree using screen coordinates and returns the deepest visible
 * view containing the point, optionally recording the class-name path to it; getViewText then
 * reads a label from that view.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Finds the view under a touch, for click statistics.
 */
public final class TouchViewUtils {
    private TouchViewUtils() {
    }

    /**
     * The deepest visible view under the event; path receives the class names from root to it.
     */
    public static View findTouchedView(View root, MotionEvent event, StringBuffer path) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (root == null || event == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        Rect rect = new Rect();
        // Raw coordinates are screen-based, so they are compared with the global visible rect. A
        // view that is fully clipped returns false here.
        if (!root.getGlobalVisibleRect(rect) || !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            return null;
        }
        if (path != null) {
            // Only a view containing the point appends, and every view that appends returns
            // non-null, so path ends up exactly root to result.
            path.append('/').append(root.getClass().getSimpleName());
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Children are walked last to first, so the topmost drawn sibling wins where siblings
            // overlap.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findTouchedView(group.getChildAt(i), event, path);
                if (found != null) {
                    return found;
                }
            }
        }
        return root;
    }

    /**
     * Uses TextView text first, then the content description, and "" when both are missing.
     */
    public static String getViewText(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? "" : text.toString();
        }
        CharSequence description = view == null ? null : view.getContentDescription();
        return description == null ? "" : description.toString();
    }
}
