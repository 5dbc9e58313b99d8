package com.dalvonor.kuaiqian.appmodule.base.step;

import android.os.Bundle;
import android.util.SparseIntArray;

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

    static {
        // Runs once, when the class is first initialized, before any instance exists.
        ELibrary.getLibrary().i1("ODM2");
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void initViews() {
    }

    private void setupSteps() {
    }

    @Override
    public void onSubmitClick() {
    }

    @Override
    public final void onStepChanged(int step) {
    }

    @Override
    public final void onRestoreStep(Bundle savedInstanceState) {
    }

    @Override
    protected final void loadData() {
    }

    public abstract List<BaseStepFragment> createFragments();

    @Override
    public final void onStepNavigate(int step) {
    }

    @Override
    public final void onStepFinish() {
    }

    public boolean isStepValid() {
        return false;
    }

    @Override
    protected final void onBackClick() {
    }

    @Override
    public void onBackPressed() {
    }
}
