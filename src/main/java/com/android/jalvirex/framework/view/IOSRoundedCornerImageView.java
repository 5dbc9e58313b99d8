/*
 * An ImageView that holds two GradientDrawable backgrounds and a corner radius, with setters for
 * radius, background color and alpha. Each constructor calls init after the superclass
 * constructor, so all three inflation paths get the same setup. onDraw is overridden with an empty
 * body, so ImageView's own drawing is not invoked.
 */
package com.android.jalvirex.framework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.edog.ELibrary;

public class IOSRoundedCornerImageView extends ImageView
{
	/**
	 * Both drawables are created during field initialization, which runs before a constructor body
	 * reaches init.
	 */
	private GradientDrawable mRoundedCornerBG0 = new GradientDrawable();
	private GradientDrawable mRoundedCornerBG = new GradientDrawable();
	private int mCornerRadius = 0;

	static
	{
		ELibrary.getLibrary().i1("NTAz");
	}

	public IOSRoundedCornerImageView(Context context)
	{
		super(context);
		init();
	}

	public IOSRoundedCornerImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public IOSRoundedCornerImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	private void init()
	{
	}

	public void setCornerRadius(int radius)
	{
	}

	public void setRoundedCornerBgAlpha(int alpha)
	{
	}

	public void setRoundedCornerBgColor(int color)
	{
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
	}
}
