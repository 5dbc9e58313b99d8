/*
 * Draws one fixed vertical dashed stroke in light gray, 1 px from the left edge and 600 px long.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class DashedLine extends View {

	private final Paint paint = new Paint();
	
	private final Path path;

	public DashedLine(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.parseColor("#d7d7d7"));
		
		// 这是个垂直方向虚线
		path = new Path();
		path.moveTo(1f, 0f);
		path.lineTo(1f, 600f);
		
		// Dashes are 5 px on and 5 px off, and the phase of 1 shifts where the first dash starts.
		paint.setPathEffect(new DashPathEffect(new float[] { 5, 5, 5, 5 }, 1));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawPath(path, paint);
	}
}
