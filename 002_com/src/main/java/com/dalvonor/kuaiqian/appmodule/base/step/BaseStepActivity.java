package com.dalvonor.kuaiqian.appmodule.base.step;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseIntArray;

import com.dalvonor.kuaiqian.R;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.StepLayout;
import com.edog.ELibrary;

import java.util.List;

/**
 * Base screen that drives a sequence of step fragments. It implements StepListener so the
 * fragments can report step changes back to it. Methods marked final keep the flow fixed;
 * subclasses supply createFragments and may override onSubmitClick, isStepValid and onBackPressed.
 */
public abstract class BaseStepActivity extends BaseToolBarActivity implements StepListener {
    private StepLayout stepLayout;

    private List<BaseStepFragment> fragments;
    /**
     * Steps are counted from 0.
     */
    private int currentStep = 0;
    /**
     * Maps an int key to an int value, with no boxing.
     */
    private SparseIntArray stepStates = new SparseIntArray();
    /**
     * Arguments gathered for the next step; handed over when it is shown.
     */
    private Bundle pendingArgs;

    static {
        // Runs once, when the class is first initialized, before any instance exists.
        ELibrary.getLibrary().i1("ODM2");
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_base_step;
    }

    @Override
    protected final void initViews() {
        stepLayout = (StepLayout) findViewById(R.id.step_head);
    }

    private void setupSteps() {
        fragments = onSendClicked();
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        currentStep = 0;
        showStep(0, false);
    }

    private void showStep(int step, boolean addToBackStack) {
        BaseStepFragment fragment = fragments.get(step);
        if (pendingArgs != null) {
            if (fragment.getArguments() != null) {
                fragment.getArguments().putAll(pendingArgs);
            } else {
                fragment.setArguments(pendingArgs);
            }
            pendingArgs = null;
        }
        currentStep = step;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.step_content, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
        onStepChanged(fragment.getStepIndex());
    }

    /**
     * Moves on to the next step when isStepValid allows it.
     */
    public void onSubmitClick() {
        if (isStepValid()) {
            showStep(currentStep + 1, true);
        }
    }

    /**
     * Takes the title of the step now shown and refreshes the step indicator.
     */
    @Override
    public final void onStepChanged(int step) {
        if (step != 0) {
            stepStates.put(currentStep, step);
            setTitleRes(step);
        }
        if (stepLayout != null && fragments != null) {
            stepLayout.setSteps(fragments.size(), currentStep + 1);
        }
    }

    /**
     * Keeps the values a step hands on; the next step receives them as its arguments.
     */
    @Override
    public final void onRestoreStep(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        if (pendingArgs == null) {
            pendingArgs = new Bundle();
        }
        pendingArgs.putAll(savedInstanceState);
    }

    @Override
    protected final void loadData() {
        onNextStep();
    }

    /**
     * Builds the steps and shows the first; a subclass hands the first step its arguments
     * (onRestoreStep) before calling it.
     */
    protected void onNextStep() {
        setupSteps();
    }

    protected abstract List<BaseStepFragment> onSendClicked();

    /**
     * A step jumps over the given number of the steps after it: onStepIndex(1) of the card check
     * passes over the security question to the new password.
     */
    @Override
    public final void onStepNavigate(int skipped) {
        int step = currentStep + skipped + 1;
        if (fragments != null && step > currentStep && step < fragments.size()) {
            showStep(step, true);
        }
    }

    /**
     * The current step is done: the next one is shown, or the flow ends with RESULT_OK.
     */
    @Override
    public final void onStepFinish() {
        if (fragments != null && currentStep + 1 < fragments.size()) {
            onSubmitClick();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    protected boolean isStepValid() {
        return fragments != null && currentStep + 1 < fragments.size();
    }

    @Override
    protected final void onBackClick() {
        onBackPressed();
    }

    /**
     * Back goes one step back; on the first step it closes the activity.
     */
    @Override
    public void onBackPressed() {
        if (currentStep > 0 && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
            currentStep = fragments.indexOf(getSupportFragmentManager().findFragmentById(R.id.step_content));
            onStepChanged(stepStates.get(currentStep));
        } else {
            finish();
        }
    }
}
