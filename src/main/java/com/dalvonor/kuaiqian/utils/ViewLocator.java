package com.dalvonor.kuaiqian.utils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Finds the view under a touch, for the click statistics: the deepest visible view whose screen
 * bounds hold the touch point; the path to it is written to the trace ("Class[index]->...").
 */
public final class ViewLocator {

    private ViewLocator() {
    }

    public static View findTouchedView(View root, MotionEvent event, StringBuffer trace) {
        View found = null;
        View current = root;
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        while (current != null && contains(current, x, y)) {
            found = current;
            View next = null;
            if (current instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) current;
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View child = group.getChildAt(i);
                    if (child.getVisibility() == View.VISIBLE && contains(child, x, y)) {
                        trace.append(child.getClass().getSimpleName()).append('[').append(i).append("]->");
                        next = child;
                        break;
                    }
                }
            }
            current = next;
        }
        return found;
    }

    /** The view's id name, and its text when it shows one. */
    public static String describeView(View view) {
        if (view == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (view.getId() != View.NO_ID) {
            try {
                sb.append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception e) {
                sb.append(view.getId());
            }
        }
        if (view instanceof TextView) {
            sb.append(':').append(((TextView) view).getText());
        }
        return sb.toString();
    }

    private static boolean contains(View view, int x, int y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }
}
