/*
 * Mutable holder tying a fragment to a selected flag and a callback whose hooks report transitions
 * and selection, answer whether the fragment is ready, and signal completion.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.ui;

import android.support.v4.app.Fragment;

public final class FragmentItem {
   public boolean selected;
   public Fragment fragment;
   public FragmentItem.FragmentCallback callback;

   public FragmentItem(Fragment fragment, FragmentItem.FragmentCallback callback) {
      this.fragment = fragment;
      this.callback = callback;
   }

   public interface FragmentCallback {
      void onTransition(boolean first, boolean second);

      void onSelected(boolean selected);

      boolean isReady();

      void onDone();
   }
}
