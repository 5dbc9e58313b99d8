/*
 * Static helpers that swap a fragment into a container with enter/exit animations, record each
 * swap on the back stack, and pop that stack.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dalvonor.kuaiqian.framework.business.R;

public final class FragmentNavigator  {
	
	/**
	 * Each array lists four animations in setCustomAnimations order: enter, exit, pop enter, pop
	 * exit.
	 */
	public static final int[] forwardAnimations = new int[] { R.anim.push_bottom_in, R.anim.push_right_in,
			R.anim.push_left_in, R.anim.push_right_out };
	
	public static final int[] defaultAnimations = new int[] { R.anim.push_right_in, R.anim.push_left_out,
			R.anim.push_left_in, R.anim.push_right_out };
	
	public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int holder) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.setCustomAnimations(defaultAnimations[0], defaultAnimations[1], defaultAnimations[2],
				defaultAnimations[3]);
		transaction.replace(holder, fragment);
		// The back-stack name here is the simple class name, while the other overload uses the
		// full name. popBackTo must be given the form used when the fragment was added.
		transaction.addToBackStack(fragment.getClass().getSimpleName());
		// Committing is allowed after state has been saved, at the cost of possibly losing the
		// transaction on restore.
		transaction.commitAllowingStateLoss();
	}

	public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int holder, int[] animations) {
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// Animations are applied only when at least four are given; otherwise the replace runs
		// without them.
		if (animations != null && animations.length >= 4) {
			fragmentTransaction.setCustomAnimations(animations[0], animations[1], animations[2], animations[3]);
		}
		fragmentTransaction.replace(holder, fragment);
		fragmentTransaction.addToBackStack(fragment.getClass().getName());
		fragmentTransaction.commitAllowingStateLoss();
	}

	public static void popBackTo(FragmentManager fragmentManager, String tag) {
		fragmentManager.popBackStackImmediate(tag, 0);
	}

	/**
	 * Pops only while more than one entry exists, so the bottom entry stays, and reports whether a
	 * pop happened.
	 */
	public static boolean popIfNotRoot(FragmentManager fragmentManager) {
		boolean poped = false;
		if (fragmentManager.getBackStackEntryCount() > 1) {
			fragmentManager.popBackStackImmediate(null, 0);
			poped = true;
		}
		return poped;
	}

	public static void popToRoot(FragmentManager fragmentManager) {
		// A null name with the inclusive flag pops every entry on the back stack.
		fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}
}
