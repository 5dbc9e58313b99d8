/*
 * Supplies an EncryptionKeyboardView with the root, scroll and parent views given at construction,
 * plus two text watchers. The primary watcher (type 2) passes getPlainContent to
 * onPlainTextChanged on each non-empty change. The secondary watcher (type 1) ignores the content.
 * Both call initViews when the text becomes empty.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * Description: 安全输入键盘
 *
 */
public abstract class SecureKeyboardView extends EncryptionKeyboardView{

	private ViewGroup parentView;
	private ScrollView scrollView;
	private View rootView;
	
	public SecureKeyboardView(Context context, View rootView, ScrollView scrollView, ViewGroup parentView) {
		super(context);
		this.rootView = rootView;
		this.scrollView = scrollView;
		this.parentView = parentView;
	}
	
	public abstract void onPlainTextChanged(String plainText);


	/**
	 * Hook called by both watchers when the text is empty; it does nothing here unless a subclass
	 * overrides it.
	 */
	public void initViews() {

	}

	@Override
	public ViewGroup getParentViewGroup() {

		return parentView;
	}

	@Override
	public TextWatcher createPrimaryWatcher() {
		return new ContentWatcher(2);
	}

	@Override
	public TextWatcher createSecondaryWatcher() {
		return new ContentWatcher(1);
	}

	@Override
	public View getRootView() {
		return rootView;
	}

	@Override
	public ScrollView getScrollView() {
		return scrollView;
	}

	final class ContentWatcher implements TextWatcher {
		/**
		 * 2 forwards the plain text; 1 and any other value forward nothing.
		 */
		private int watchType = 2;

		public ContentWatcher(int watchType) {
			this.watchType = watchType;
		}

		public final void afterTextChanged(Editable editable) {
			if (editable != null) {
				getPlainContent();
			}
			if (editable != null && editable.length() > 0) {
				String plainText = getPlainContent();
				switch (watchType) {
				case 1:
					break;
				case 2:
					onPlainTextChanged(plainText);
					break;
				}
			}
			// TextUtils.isEmpty is true for null and for zero-length text.
			if (TextUtils.isEmpty(editable))
				initViews();
		}

		public final void beforeTextChanged(CharSequence s,
				int start, int count, int after) {

		}

		public final void onTextChanged(CharSequence s,
				int start, int before, int count) {

		}
	}

}
