package com.android.jalvirex.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.edog.ELibrary;

/**
 * A LinearLayout that can hold a listener for soft keyboard shown and hidden events. Measuring is
 * passed straight to LinearLayout. onSizeChanged replaces the parent handler with an empty body,
 * so size changes trigger nothing here.
 */
public class BaseWebViewLinearlayout extends LinearLayout
{
	/**
	 * Each call to setOnSoftKeyboardListener replaces this value, and passing null clears it.
	 */
	private OnSoftKeyboardListener onSoftKeyboardListener;

	static
	{
		ELibrary.getLibrary().i1("NTAy");
	}

	public BaseWebViewLinearlayout(Context context)
	{
		super(context);
	}

	public BaseWebViewLinearlayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	public BaseWebViewLinearlayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public final void setOnSoftKeyboardListener(OnSoftKeyboardListener listener)
	{
		onSoftKeyboardListener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Calling super keeps LinearLayout's measurement, so the view sizes exactly as a plain
		// LinearLayout would.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Callbacks for the soft keyboard appearing and disappearing.
	 */
	public static abstract interface OnSoftKeyboardListener
	{
		public abstract void onShown();

		public abstract void onHidden();
	}
}
