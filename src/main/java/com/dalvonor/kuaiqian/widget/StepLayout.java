/*
 * Shows a progress bar of equal-width step cells inside the inflated layout_step container, each
 * coloured by how it relates to the current step. XML supplies the current step, counted from 1,
 * and the step count; rebuildSteps clears the cells and redraws them with new values. Each cell is
 * a bar across its width, with an icon on top at its right end.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.utils.ViewIdUtils;

public class StepLayout extends RelativeLayout{
	
	private Context context;
	
	private LinearLayout container;

	public StepLayout(Context context) {
		this(context, null);
		this.context = context;
	}

	public StepLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		this.context = context;
	}

	public StepLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		
		View v = LayoutInflater.from(context).inflate(R.layout.layout_step,
				null);
		container = (LinearLayout)v.findViewById(R.id.ll_step_container);//步骤区间
		addView(v);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StepLayout);
		int stepView = a.getInteger(0, 0);
		// Without attributes the current step is 0, so no cell is reached and every cell is grey,
		// and the count is four.
		int stepCount = a.getInteger(1, 4);

		addSteps(stepCount, stepView);
		
		a.recycle();
	}

	/**
	 * 设置步骤数目
	 * @param stepCount
	 */
	private void addSteps(int stepCount, int stepView) {
		for (int i = 0; i < stepCount; i++) {
			// The zero-based current step, so stepView 2 gives index 1.
			int step = stepView -1;
			RelativeLayout relativeRow = new RelativeLayout(context);
			LinearLayout.LayoutParams paramRelative = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT,1f);
			// A width of 0 with weight 1 splits the container width equally among the cells.
			paramRelative.width=0;
			relativeRow.setLayoutParams(paramRelative);			
			
			
			ImageView iv1 = new ImageView(context);
			// A generated id lets the bar's ALIGN_TOP and ALIGN_BOTTOM rules refer to this icon.
			iv1.setId(ViewIdUtils.generateViewId());
			LayoutParams paramImage1 = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			paramImage1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);//往右对齐
			iv1.setLayoutParams(paramImage1);
			
			if (i == step){
				iv1.setImageResource(R.drawable.red_to_gray);
				
				if (step==stepCount-1){
					// INVISIBLE, not GONE: the bar below takes its top and bottom from this icon.
					iv1.setVisibility(View.INVISIBLE);
				}
				
			}else if(i < step){
				// The icon just before the current step blends into red, and earlier ones stay
				// pink. With 4 steps and stepView 2, cell 0 gets pnk_to_red, cell 1 red_to_gray,
				// and cells 2 and 3 gray.
				if (i == step-1){
					
					iv1.setImageResource(R.drawable.pnk_to_red);
				}else{
					iv1.setImageResource(R.drawable.pink_to_pink);
				}
				
				
			}else{
				iv1.setImageResource(R.drawable.gray_to_gray);
			}
			
			
			ImageView iv2 = new ImageView(context);
			LayoutParams paramImage2 = new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			paramImage2.addRule(RelativeLayout.ALIGN_TOP,iv1.getId());
			paramImage2.addRule(RelativeLayout.ALIGN_BOTTOM,iv1.getId());
			iv2.setLayoutParams(paramImage2);
			if (i == step){
				
				iv2.setImageResource(R.color.step_red);
				
			}else if(i < step){
				
				iv2.setImageResource(R.color.step_pink);
			}else{
				iv2.setImageResource(R.color.step_gray);
			}
			
			
			
			// The bar is added before the icon so the icon draws on top of it.
			relativeRow.addView(iv2);
			relativeRow.addView(iv1);
			container.addView(relativeRow);
		}
	}

	/**
	 * 设置步骤数目和当前步骤
	 * @param stepCount
	 * @param stepView
	 */
	public final void rebuildSteps(int stepCount, int stepView) {
		// Clears the old cells first so the new count replaces them instead of adding to them.
		container.removeAllViews();
		addSteps(stepCount,stepView);
	}
}
