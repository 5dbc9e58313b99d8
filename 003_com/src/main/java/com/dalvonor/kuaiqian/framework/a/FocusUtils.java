package com.dalvonor.kuaiqian.framework.a;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

public final class FocusUtils {
	public static void focusView(View view) {
		// Both focusable flags are set first, so requestFocus also works on views that were not
		// focusable in touch mode.
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		view.findFocus();
	}

	public static void clearFocusView(View view) {
		if (view != null)
			view.clearFocus();
	}

	private static final AtomicInteger idGenerator = new AtomicInteger(1);

	/**
	 * Hands out ids from 1 to 0x00FFFFFF and then wraps to 1. If another thread moved the counter
	 * first, the compare-and-set fails and the loop retries, so two callers never get the same
	 * value from one step. When the counter holds 0x00FFFFFF, that value is returned and the next
	 * call gets 1.
	 */
	public static int nextId() {
		for (;;) {
			final int result = idGenerator.get();
			int newValue = result + 1;
			if (newValue > 0x00FFFFFF)
				newValue = 1; // Roll over to 1, not 0.
			if (idGenerator.compareAndSet(result, newValue)) {
				return result;
			}
		}
	}

	/**
	 * Stops at the first empty, enabled, visible EditText or TextView in argument order. A
	 * ViewGroup is searched but does not stop the loop, so a later argument can still take focus.
	 */
	public static void focusFirstEmpty(View... group) {
		for (int i = 0; i < group.length; i++) {
			View view = group[i];
			if (view != null && view.isEnabled()
					&& view.getVisibility() == View.VISIBLE) {
				if (view instanceof EditText) {
					if (TextUtils.isEmpty(((EditText) view).getText()
							.toString())) {
						FocusUtils.focusView(view);
						break;
					}
				} else if (view instanceof TextView) {
					if (TextUtils.isEmpty(((TextView) view).getText()
							.toString())) {
						FocusUtils.focusView(view);
						break;
					}
				} else if (view instanceof ViewGroup) {
					focusFirstEmptyInGroup((ViewGroup) view);
				}
			}
		}
	}

	/**
	 * Only empty EditText leaves qualify here. The break ends only this level, so after a nested
	 * group the scan goes on and focus can move more than once.
	 */
	private static void focusFirstEmptyInGroup(ViewGroup group) {
		int count = group.getChildCount();
		for (int i = 0; i < count; i++) {
			View v = group.getChildAt(i);
			// Nested groups are searched even when they are disabled or hidden.
			if (v instanceof ViewGroup) {
				focusFirstEmptyInGroup((ViewGroup) v);
			} else if (v.isEnabled() && v.getVisibility() == View.VISIBLE) {
				if (v instanceof EditText) {
					if (TextUtils.isEmpty(((EditText) v).getText().toString())) {
						FocusUtils.focusView(v);
						break;
					}
				}
			}
		}
	}
}
