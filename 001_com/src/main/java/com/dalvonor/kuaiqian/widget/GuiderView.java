/*
 * Shows a queue of guide steps one at a time, each as a tip image placed by a RelativeLayout
 * anchor rule plus margins. Callers add steps with addStep and then call showNext. Each tap on
 * nextButton records the current step's preference key as true in PreferenceStore and moves to the
 * next step. When the queue is empty, the view is hidden and its two image children are removed
 * and cleared. currentStep holds the step on screen so onClick knows which key to record.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvonor.kuaiqian.data.preference.PreferenceStore;
import com.dalvonor.kuaiqian.utils.LogUtils;

import java.util.ArrayDeque;
import java.util.Queue;

public class GuiderView extends RelativeLayout implements View.OnClickListener {

    public Context context;

    /**
     * Steps are shown in the order they were added (FIFO). Polling removes each one, so a step
     * added once is shown at most once.
     */
    public Queue<GuideStep> steps = new ArrayDeque<GuiderView.GuideStep>();
    private GuideStep currentStep;

    public ImageView tipImage;
    public ImageView nextButton;

    public RelativeLayout.LayoutParams layoutParams;

    /**
     * One guide step holds the layout rule that anchors the tip image, a signed pixel offset per
     * axis, the image resource, and the preference key recorded when the step is passed. The
     * offsets start at 0 but are public and can be changed after construction.
     */
    public static final class GuideStep {

        public GuideStep(int anchorRule, int image, String prefKey) {
            this.anchorRule = anchorRule;
            this.offsetX = 0;
            this.offsetY = 0;
            this.imageRes = image;
            this.prefKey = prefKey;
        }

        public int anchorRule = RelativeLayout.BELOW;
        public int offsetX = 0;
        public int offsetY = 0;
        public int imageRes = 0;
        public String prefKey = "";
    }

    public GuiderView(Context context) {
        super(context);
        this.context = context;
    }

    public GuiderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public GuiderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Returns this so calls can be chained before showNext.
     */
    public final GuiderView addStep(GuideStep step) {
        steps.add(step);

        return this;
    }

    /**
     * Each step needs a fresh params object because addRule adds to the rules already present.
     * Reusing one object would keep the previous step's anchor rule.
     */
    public final void buildLayoutParams() {
        layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Always hides the view. The child images are detached only when no steps remain, so a dismiss
     * in the middle of the sequence leaves them in place for a later showNext.
     */
    public final GuiderView dismiss() {
        setVisibility(View.GONE);
        if (steps.size() <= 0) {
            removeView(tipImage);
            removeView(nextButton);
            tipImage = null;
            nextButton = null;
        }

        return this;
    }

    /**
     * 显示下一步引导，没有更多步骤时隐藏
     */
    public final void showNext() {
        // poll returns null on an empty queue instead of throwing, and that null is the
        // end-of-guide signal.
        GuideStep localGuideStep = steps.poll();
        if (localGuideStep == null) {

            dismiss();
            return;
        }
        currentStep = localGuideStep;

        if (currentStep != null) {

            // 正偏移作为左/上边距，负偏移作为右/下边距
            int left = 0;
            int right = 0;
            int top = 0;
            int bottom = 0;

            buildLayoutParams();
            layoutParams.addRule(currentStep.anchorRule);
            // Example: offsetX = -24 and offsetY = 10 give margins left 0, top 10, right 24,
            // bottom 0.
            if (currentStep.offsetX > 0) {
                left = currentStep.offsetX;
            }
            if (currentStep.offsetX < 0) {
                right = Math.abs(currentStep.offsetX);
            }

            if (currentStep.offsetY > 0) {
                top = currentStep.offsetY;
            }
            if (currentStep.offsetY < 0) {
                bottom = Math.abs(currentStep.offsetY);
            }

            layoutParams.setMargins(left, top, right, bottom);

            tipImage.setImageResource(currentStep.imageRes);

            tipImage.setLayoutParams(layoutParams);
        }
    }

    private PreferenceStore sharePrefs;

    /**
     * Fetches the PreferenceStore instance on first use and caches it in sharePrefs.
     */
    public PreferenceStore getSystemSharePrefrence() {
        if (sharePrefs == null) {
            sharePrefs = PreferenceStore.getInstance();
        }

        return sharePrefs;
    }

    @Override
    public void onClick(View v) {
        if (v == nextButton) {
            // A step with an empty or null key is passed without recording anything.
            if ((currentStep != null) && (!TextUtils.isEmpty(currentStep.prefKey))) {
                getSystemSharePrefrence().putBoolean(currentStep.prefKey, true);
            }
            showNext();
        } else if (v == tipImage) {
            LogUtils.d("", "touch guideView");
        }
    }

}
