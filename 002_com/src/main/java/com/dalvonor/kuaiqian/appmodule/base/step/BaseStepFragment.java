package com.dalvonor.kuaiqian.appmodule.base.step;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.edog.ELibrary;

/**
 * One step page. Subclasses supply the view setup, the content loading, their step index and the
 * hide hook.
 */
public abstract class BaseStepFragment extends BaseFragment {
    /**
     * Typed as the interface, so any host that implements StepListener can receive the callbacks.
     */
    private StepListener stepCallback;

    static {
        ELibrary.getLibrary().i1("ODM3");
    }

    public abstract void initView(View view);

    public abstract void loadContent();

    public abstract int getStepIndex();

    /**
     * Defaults to a single step unless a subclass overrides it.
     */
    public int getStepCount() {
        return 1;
    }

    /**
     * This is the Activity-typed overload of onAttach, not the Context one.
     */
    @Override
    public void onAttach(Activity activity) {
    }

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public final void onStepIndex(int stepCount) {
    }

    public final void onStepReset() {
    }

    public abstract void onStepHide();

    public final void onStepNav(int stepIndex) {
    }

    public final void onStepRestore(Bundle savedInstanceState) {
    }

    public final void onStepShow() {
    }
}
