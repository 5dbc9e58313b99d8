/*
 * Builds a horizontal row of equal-width step cells inside the container from
 * R.layout.layout_step. Each cell is a RelativeLayout holding a color block and a line image
 * aligned to the right, and the block takes its top and bottom from that image. Each cell's images
 * and colors come from comparing its 0-based index with the 1-based current step. The constructor
 * reads step (default 0) and totalStep (default 4) from XML, and setSteps rebuilds all cells.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvonor.kuaiqian.framework.util.FocusUtils;
import com.dalvonor.kuaiqian.framework.widget.R;

public class StepLayout extends RelativeLayout {

	private LinearLayout stepContainer;

	private Context context;

	public StepLayout(Context context) {
		// Chains with null attrs, so the defaults 0 and 4 apply.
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

		// 盛放步骤的容器
		View containerView = LayoutInflater.from(this.context).inflate(R.layout.layout_step, null);

		// The inflated view has no parent yet; it is added as this layout's child just below.
		stepContainer = (LinearLayout) containerView.findViewById(R.id.ll_step_container);
		this.addView(containerView);

		// 提取xml文件中的属性
		TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.StepLayout);
		// 1-based; the default 0 gives stepIndex -1, so every cell is drawn as a later step.
		int nowIndex = typedArray.getInteger(R.styleable.StepLayout_step, 0);
		int totalCount = typedArray.getInteger(R.styleable.StepLayout_totalStep, 4);

		addSteps(totalCount, nowIndex);

		typedArray.recycle();

	}

	private void addSteps(int totalCount, int nowIndex) {
		// 循环遍历，创建每一步的view
		for (int i = 0; i < totalCount; i++) {

			// 当前步骤从0开始的下标
			int stepIndex = nowIndex - 1;

			RelativeLayout oneStep = new RelativeLayout(this.context);// 盛放此步的容器
			// Width 0 with weight 1 shares the container width equally between steps.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
			params.width = 0;
			oneStep.setLayoutParams(params);

			ImageView linearView = new ImageView(this.context);

			// A generated id lets the block's ALIGN_TOP and ALIGN_BOTTOM rules point at this line.
			linearView.setId(FocusUtils.nextId());

			RelativeLayout.LayoutParams linearViewParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			linearViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			linearView.setLayoutParams(linearViewParams);// 设置这个条的ImageRect

			// 设置这条线靠右边的图片
			if (i == stepIndex) {
				// Example with totalCount 4 and step 2, so stepIndex 1: cell 0 is just before the
				// current step and gets pnk_to_red with a pink block, cell 1 gets red_to_gray with
				// a red block, and cells 2 and 3 get gray_to_gray with gray blocks.
				linearView.setImageResource(R.drawable.red_to_gray);
				if (stepIndex == totalCount - 1) {
					// INVISIBLE, not GONE: the block below takes its top and bottom from this line.
					linearView.setVisibility(View.INVISIBLE);
				}
			} else if (i < stepIndex) {
				if (i == (stepIndex - 1)) {
					linearView.setImageResource(R.drawable.pnk_to_red);
				} else {
					// Reached for steps two or more before the current one.
					linearView.setImageResource(R.drawable.pink_to_pink);
				}
			} else {
				linearView.setImageResource(R.drawable.gray_to_gray);
			}

			ImageView stepNumberView = new ImageView(this.context);

			RelativeLayout.LayoutParams oneStepViewParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			oneStepViewParams.addRule(RelativeLayout.ALIGN_TOP, linearView.getId());
			oneStepViewParams.addRule(RelativeLayout.ALIGN_BOTTOM, linearView.getId());
			stepNumberView.setLayoutParams(oneStepViewParams);// 设置此节点的ImageRect

			if (i == stepIndex) {
				// Color resources are set as the image, filling the block.
				stepNumberView.setImageResource(R.color.step_red);
			} else if (i < stepIndex) {
				stepNumberView.setImageResource(R.color.step_pink);
			} else {
				stepNumberView.setImageResource(R.color.step_gray);
			}

			// 将步骤节点的色块添加到一步中
			oneStep.addView(stepNumberView);

			// 将横线添加到此步骤中
			oneStep.addView(linearView);

			// 将一步添加到整个容器中
			stepContainer.addView(oneStep);
		}
	}



	public final void setSteps(int totalCount, int nowIndex) {
		// Old cells are removed first so the new ones are not appended to the previous set.
		stepContainer.removeAllViews();
		addSteps(totalCount, nowIndex);

		return;
	}
}
