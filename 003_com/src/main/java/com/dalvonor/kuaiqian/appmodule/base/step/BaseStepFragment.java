/*
 * Base for one page of a step flow: a subclass gives its layout through getLayoutId3, builds views
 * in setupViews, attaches listeners in setupListeners and fetches content in loadData. The
 * fragment keeps a StepCallback reference, and its final helpers previousStep, nextStep,
 * selectStep, showStep and restoreState mirror that interface's methods.
 */
package com.dalvonor.kuaiqian.appmodule.base.step;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.edog.ELibrary;

public abstract class BaseStepFragment extends BaseFragment {

    static {
        ELibrary.getLibrary().i1("NDQ2");
    }


    /**
     * Typed as the interface, so any StepCallback host, such as BaseStepActivity, can receive this
     * page's navigation events.
     */
    private StepCallback activityCallback;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Activity activity) {
    }

    @Override
    public final String getTitle() {
        return null;
    }

    public abstract void setupViews(View view);

    public abstract void loadData();

    /**
     * One column by default; not final, so a subclass may return more.
     */
    public int getColumnCount() {
        return 1;
    }

    protected void back() {
    }

    public final void restoreState(Bundle state) {
    }

    public final void selectStep(int position) {
    }

    public final void previousStep() {
    }

    public final void nextStep() {
    }

    public final void showStep(int position) {
    }



    public abstract int getLayoutId3();

    public abstract void setupListeners();
}
