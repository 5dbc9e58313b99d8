/*
 * A TextView subclass that stores the context given to its constructors and overrides measuring,
 * enabling and touch dispatch. defaultTextSize is static, so all instances share one value.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * The button with a relatively smaller text size.
 */
public class SecondaryButton extends TextView{

	private static int defaultTextSize;
	private Context context;

	static {
		ELibrary.getLibrary().i1("MjQ3Mg==");
	}

	public SecondaryButton(Context context) {
		super(context);
		initView(context);
	}
	public SecondaryButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context){
		this.context = context;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {

		// Returning false without calling super reports the event as unhandled and skips
		// TextView's own touch processing. This view therefore does not react to presses or fire
		// its click listeners itself.
		return false;
	}

	public void setRawTextSize(float value){

	}
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);

	}
}
