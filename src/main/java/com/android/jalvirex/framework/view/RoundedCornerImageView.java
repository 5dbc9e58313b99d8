/*
 * An ImageView that holds one GradientDrawable background and a corner radius, with setters for
 * radius, color and alpha. Unlike the IOS variant, its constructors only call super and run no
 * extra setup. onDraw is overridden with an empty body, so the image is not drawn by ImageView.
 */
package com.android.jalvirex.framework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.edog.ELibrary;

public class RoundedCornerImageView extends ImageView
{
	/**
	 * This is created during field initialization, before any constructor body runs.
	 */
	private GradientDrawable mRoundedCornerBG = new GradientDrawable();
	private int mCornerRadius = 0;

	static
	{
		ELibrary.getLibrary().i1("NTA5");
	}

	public RoundedCornerImageView(Context context)
	{
		super(context);
	}

	public RoundedCornerImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public RoundedCornerImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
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

	@Override
	protected void onDraw(Canvas canvas)
	{
	}
}
