/*
 * A RelativeLayout that inflates a step layout, keeps a reference to its step container, reads
 * step and totalStep from the StepLayout XML attributes and hands them to initSteps. The one- and
 * two-argument constructors delegate to the three-argument one, so inflation, attribute reading
 * and step setup run once however the view is built.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvonor.kuaiqian.framework.widget.R;
import com.edog.ELibrary;

public class StepLayout extends RelativeLayout
{
	private Context context;
	private LinearLayout stepContainer;

	static {
		ELibrary.getLibrary().i1("MjQ3Mw==");
	}

	public StepLayout(Context context)
	{
		// Delegates with null attrs, so the attribute reads below fall back to step 0 of 4.
		this(context, null);
		this.context = context;
	}

	public StepLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
		this.context = context;
	}

	public StepLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.context = context;
		
		// Inflated with a null parent, so the root's own layout_ attributes are dropped and
		// addView gives it default RelativeLayout params.
		View v = LayoutInflater.from(this.context).inflate(R.layout.layout_step, null);
		stepContainer = (LinearLayout)v.findViewById(R.id.ll_step_container);
		addView(v);
		
		TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.StepLayout);
		int step = typedArray.getInteger(R.styleable.StepLayout_step, 0);
		int totalStep = typedArray.getInteger(R.styleable.StepLayout_totalStep, 4);
		initSteps(totalStep, step);
		// Recycled only after both values are read; the TypedArray must not be used after this
		// call.
		typedArray.recycle();
	}

	private void initSteps(int totalStep, int currentStep)
	{

	}

	public final void setStep(int totalStep, int currentStep)
	{

	}
}
