package com.dalvonor.kuaiqian.ui.base;

import android.support.v4.app.Fragment;

/**
 * Tracks whether a fragment is seen by the user (its own hint, its parent's, resume and pause) and
 * tells its callback.
 */
final class VisibilityHelper {

    /** A fragment told when it becomes visible or hidden. */
    interface ActionCallback {
        boolean isVisibleToUser();

        void setVisibleFlag(boolean visibleFlag);

        void onVisibilityChanged(boolean isVisibleToUser, boolean fromForce);

        void hideUserVisibleHint();
    }

    final Fragment fragment;
    final ActionCallback callback;
    /** Set for a child that was visible when its parent was hidden, so it shows again with it. */
    boolean visibleFlag;

    VisibilityHelper(Fragment fragment, ActionCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }
}
