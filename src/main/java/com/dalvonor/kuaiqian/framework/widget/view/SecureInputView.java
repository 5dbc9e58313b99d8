/*
 * An abstract EncryptionKeyboardView that takes an anchor view, a scroll view and a keyboard
 * container at construction and keeps them in private fields, while subclasses supply onInput. It
 * overrides the parent's view getters and its two watcher factories, both made final here, and
 * defines InputWatcher, a TextWatcher that holds a maximum length.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.edog.ELibrary;

public abstract class SecureInputView extends EncryptionKeyboardView {
	static {
		// Runs once, when the class is first initialized.
		ELibrary.getLibrary().i1("Nzk4");
	}
	
	public SecureInputView(Context context, View anchorView,
			ScrollView scrollView, ViewGroup keyboardContainer) {
		// The parent receives only the context; the three views are kept in this class's fields.
		super(context);
		anchorView2 = anchorView;
		this.scrollView = scrollView;
		parentGroup = keyboardContainer;
	}

	public abstract void onInput(String input);

	private ScrollView scrollView;
	private ViewGroup parentGroup;
	private View anchorView2;

	@Override
	public ScrollView getScrollView() {
		return null;
	}

	@Override
	public ViewGroup getParentViewGroup() {
		return null;
	}

	@Override
	public View getRootView() {
		return null;
	}

	/**
	 * <ul>
	 * <li>the input watcher </li>
	 * </ul>
	 */
	final class InputWatcher implements TextWatcher {

		/**
		 * The default of 2 never survives, because the only constructor overwrites it.
		 */
		private int maxLength = 2;

		static {
			ELibrary.getLibrary().i1("MjUxMQ==");
		}

		public InputWatcher(int maxLength) {
			this.maxLength = maxLength;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	}
	
	/**
	 * Final, so subclasses cannot replace either watcher factory.
	 */
	@Override
	public final TextWatcher createPrimaryWatcher() {
		
		return null;
	}
	
	@Override
	public final TextWatcher createSecondaryWatcher(){
		
		return null;
	}
	
	public void onDismiss(){
	
	}
}
