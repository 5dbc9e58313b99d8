package com.android.jalvirex.framework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * A TextView that holds background, foreground and base GradientDrawables and a corner radius. It
 * offers setters for radius, colors, alpha and a shadow background. Each of the three constructors
 * calls init after super, so XML inflation and code creation share one setup path. onDraw has an
 * empty body, so TextView's text drawing is not invoked.
 */
public class IOSRoundedCornerTextView extends TextView
{
	private GradientDrawable mRoundedCornerBG0 = new GradientDrawable();
	private GradientDrawable mRoundedCornerBG = new GradientDrawable();
	/**
	 * Only this class has a foreground drawable; setRoundedCornerFgColor and
	 * setRoundedCornerFgAlpha are paired with it.
	 */
	private GradientDrawable mRoundedCornerFG = new GradientDrawable();
	private int mCornerRadius = 0;

	static
	{
		ELibrary.getLibrary().i1("NTA0");
	}

	public IOSRoundedCornerTextView(Context context)
	{
		super(context);
		init();
	}

	public IOSRoundedCornerTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public IOSRoundedCornerTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	private void init()
	{
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
	}

	public void setRoundedCornerShadowBg(int color)
	{
	}

	public void setRoundedCornerFgColor(int color)
	{
	}

	public void setRoundedCornerFgAlpha(int alpha)
	{
	}

	public void setCornerRadius(int radius)
	{
	}

	public void setRoundedCornerBgColor(int color)
	{
	}

	public void setRoundedCornerBgAlpha(int alpha)
	{
	}
}
