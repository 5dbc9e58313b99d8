/*
 * Hosts a sequence of step pages that a subclass supplies through getFragments, and implements
 * StepCallback, the interface that BaseStepFragment holds as its callback for previous, next,
 * select, shown and restore events. The activity keeps the index of the active step, the fragment
 * list and the step layout as its own state. Most lifecycle and navigation methods are final, so
 * subclasses change behaviour only through getFragments and the overridable isStepValid,
 * onBackPressed and onRefresh2.
 */
package com.dalvonor.kuaiqian.appmodule.base.step;

import android.os.Bundle;
import android.util.SparseIntArray;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.StepLayout;
import com.edog.ELibrary;

import java.util.List;

public abstract class BaseStepActivity extends BaseToolBarActivity implements StepCallback {

    static {
        ELibrary.getLibrary().i1("NDQ1");
    }


    public abstract List<BaseStepFragment> getFragments();


    /**
     * Index of the active step in fragments, starting at 0 for the first entry.
     */
    private int currentStep = 0;
    private List<BaseStepFragment> fragments;
    /**
     * Int-to-int map created with the activity, so it is never null even before any step is shown.
     */
    private SparseIntArray stepCodes = new SparseIntArray();
    private StepLayout stepLayout;




    @Override
    protected final void initViews() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    public boolean isStepValid() {
        // Base answer is false; the method is not final, so a subclass can supply its own check.
        return false;
    }

    @Override
    protected final void setupViews() {

    }

    @Override
    protected final void initData() {
    }

    @Override
    public final void onRestoreState(Bundle savedState) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public final void onNextStep() {
    }

    @Override
    public void onRefresh2() {
    }

    @Override
    public final void onPreviousStep() {
    }

    @Override
    public final void onStepSelected(int position) {
    }

    @Override
    public final void onStepShown(final int step) {
    }
}
