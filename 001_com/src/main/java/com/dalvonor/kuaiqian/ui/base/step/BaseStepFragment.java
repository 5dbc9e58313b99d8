/*
 * Base for one step of a step form; once attached to an activity that implements
 * StepNavigationListener, it can ask that activity to go back one step.
 */
package com.dalvonor.kuaiqian.ui.base.step;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.ui.base.BaseFragment;

/**
 * Bootstrap Fragment for Step Form
 *
 */
public abstract class BaseStepFragment extends BaseFragment {

    private StepNavigationListener stepListener;

    /**
     * Does nothing when the host activity does not implement the listener.
     */
    protected void back() {
        if (null != stepListener) {
            stepListener.previousStep();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The instanceof check lets the fragment sit in any activity without a cast failure.
        if (activity instanceof StepNavigationListener) {
            stepListener = (StepNavigationListener) activity;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
