/*
 * Wraps a single full-width ImportantButton in a FrameLayout with default padding, a fallback
 * background, and a one-pixel divider drawn along the top. init builds the button inside the
 * constructor, so enabled state, click listener and text set on the layout are forwarded to that
 * button. The layout starts out disabled.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dalvonor.kuaiqian.R;

/**
 * 底部提交按钮的外层布局，内部只放一个提交按钮，顶部画一条分割线
 */
public class DockButtonLayout extends FrameLayout {

	private Context		     context;
	private ImportantButton	 submitButton;
	/**
	 * These are static, so every instance overwrites them from resources in init. They are read
	 * back straight away as padding defaults.
	 */
	private static int	     paddingLeftDefault   = 0;
	private static int	     paddingRightDefault  = 0;
	private static int	     paddingTopDefault    = 0;
	private static int	     paddingBottomDefault = 0;
	private Paint	         dividerPaint	      = new Paint();

	public DockButtonLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	private void init() {
		dividerPaint.setColor(getResources().getColor(R.color.divider_color));
		dividerPaint.setStrokeWidth(1);
		dividerPaint.setAntiAlias(true);

		paddingLeftDefault = paddingRightDefault = getResources().getDimensionPixelSize(R.dimen.dp_16);
		paddingBottomDefault = getResources().getDimensionPixelSize(R.dimen.dp_4);
        paddingTopDefault = getResources().getDimensionPixelSize(R.dimen.dp_16);

		if (getBackground() == null) {
			setBackgroundColor(getResources().getColor(R.color.bg_mock));
		}

	    // Each side whose XML padding is zero takes its default. A non-zero XML padding is kept
	    // for that side.
	    int lrPadding = getPaddingLeft() == 0 ? paddingLeftDefault : getPaddingLeft();
	    int tbPadding = getPaddingTop() == 0 ? paddingTopDefault : getPaddingTop();
		setPadding(lrPadding, tbPadding, getPaddingRight() == 0 ? paddingRightDefault : getPaddingRight(), getPaddingBottom() == 0 ? paddingBottomDefault : getPaddingBottom());

		// Clearing the children makes the submit button the only child and discards any child
		// views declared in XML.
		removeAllViews();
		submitButton = new ImportantButton(context);
		submitButton.setDefaultHeight(getResources().getDimensionPixelSize(R.dimen.dp_44));
		addView(submitButton, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		// Starting disabled goes through the override below, so the button is disabled and
		// recolored as well.
		setEnabled(false);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// The line is drawn after the children so it sits on top of them at y = 1.
		super.dispatchDraw(canvas);
		canvas.drawLine(0, 1, getMeasuredWidth(), 1, dividerPaint);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Mirrors the enabled state onto the button, whose text color follows its own enabled
		// state.
		if (submitButton != null) {
			submitButton.setEnabled(enabled);
		}
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		if (submitButton != null) {
			submitButton.setId(R.id.btn_submit);
			submitButton.setOnClickListener(l);
		}
	}

	public void setText(int resid) {
		// Resource ids of zero or below are ignored.
		if (resid > 0) {
			setText(getResources().getText(resid));
		}
	}

	public void setText(CharSequence text) {
		if (submitButton != null) {
			submitButton.setText(text);
		}
	}
}
