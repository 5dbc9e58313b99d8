/*
 * Helpers for swapping fragments in a container with back-stack entries and for popping that
 * stack. Replacements use commitAllowingStateLoss, so they go through even after state is saved,
 * at the risk of being lost on restore.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

public final class FragmentNavigator {
   /**
    * Both sets are ordered enter, exit, popEnter, popExit; they differ only in the enter
    * animation.
    */
   public static final int[] slideInAnimations = new int[]{R.anim.push_bottom_in, R.anim.push_left_out, R.anim.push_left_in, R.anim.push_right_out};
   static final int[] slideBackAnimations = new int[]{R.anim.push_right_in, R.anim.push_left_out, R.anim.push_left_in, R.anim.push_right_out};

   public static void replaceFragment(FragmentManager manager, Fragment fragment, int containerId) {
      FragmentTransaction transaction = manager.beginTransaction();
      transaction.setCustomAnimations(slideBackAnimations[0], slideBackAnimations[1], slideBackAnimations[2], slideBackAnimations[3]);
      transaction.replace(containerId, fragment);
      // Named by simple class name, while replaceFragmentWithAnimations uses the full name, so
      // popBackStackTo must be given the form matching how the entry was added.
      transaction.addToBackStack(fragment.getClass().getSimpleName());
      transaction.commitAllowingStateLoss();
   }

   public static void replaceFragmentWithAnimations(FragmentManager manager, Fragment fragment, int containerId, int[] animations) {
      FragmentTransaction transaction = manager.beginTransaction();
      if(animations != null && animations.length >= 4) {
         transaction.setCustomAnimations(animations[0], animations[1], animations[2], animations[3]);
      }

      transaction.replace(containerId, fragment);
      transaction.addToBackStack(fragment.getClass().getName());
      transaction.commitAllowingStateLoss();
   }

   public static void popBackStackTo(FragmentManager manager, String name) {
      manager.popBackStackImmediate(name, 0);
   }

   public static boolean popIfMultiple(FragmentManager manager) {
      boolean popped = false;
      // With one or zero entries nothing is popped and false is returned; otherwise true is
      // returned even if the pop threw and was only logged.
      if(manager.getBackStackEntryCount() > 1) {
         try {
            manager.popBackStackImmediate(null, 0);
         } catch (IllegalStateException e) {
            Logger2.logException(e);
         }

         popped = true;
      }

      return popped;
   }

   public static void popToRoot(FragmentManager manager) {
      // Flag 1 is POP_BACK_STACK_INCLUSIVE, so with a null name every entry is popped.
      manager.popBackStackImmediate(null, 1);
   }
}
