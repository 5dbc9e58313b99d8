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
	 * ViewGroup is searched and stops the loop once an empty field inside it has taken focus.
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
					if (focusedEmpty((ViewGroup) view))
						break;
				}
			}
		}
	}

	private static boolean focusedEmpty(ViewGroup group) {
		View f = group.findFocus();
		return f instanceof EditText
				&& TextUtils.isEmpty(((EditText) f).getText().toString());
	}

	/**
	 * Only empty EditText leaves qualify here. The scan stops once a field, here or in a nested
	 * group, has taken focus.
	 */
	private static void focusFirstEmptyInGroup(ViewGroup group) {
		int count = group.getChildCount();
		for (int i = 0; i < count; i++) {
			View v = group.getChildAt(i);
			// Nested groups are searched only when they are enabled and visible.
			if (v instanceof ViewGroup) {
				if (v.isEnabled() && v.getVisibility() == View.VISIBLE) {
					focusFirstEmptyInGroup((ViewGroup) v);
					if (focusedEmpty((ViewGroup) v))
						break;
				}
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
