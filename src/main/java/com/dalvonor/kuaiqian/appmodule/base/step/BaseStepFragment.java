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

    protected abstract void initView(View view);

    protected abstract void loadContent();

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
        super.onAttach(activity);
        // Only hosts implementing the interface are wired; for others the step calls stay inert.
        if (activity instanceof StepListener) {
            stepCallback = (StepListener) activity;
        }
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * Views first, then the listeners (onStepHide), then the content.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        onStepHide();
        loadContent();
    }

    /**
     * Jumps to the given step of the host.
     */
    public final void onStepIndex(int stepCount) {
        if (null != stepCallback) {
            stepCallback.onStepNavigate(stepCount);
        }
    }

    /**
     * This step is done: the host moves on, or ends the flow after the last step.
     */
    public final void onStepReset() {
        if (null != stepCallback) {
            stepCallback.onStepFinish();
        }
    }

    protected abstract void onStepHide();

    public final void onStepNav(int stepIndex) {
        if (null != stepCallback) {
            stepCallback.onStepChanged(stepIndex);
        }
    }

    /**
     * Hands values on to the next step, which receives them as its arguments.
     */
    public final void onStepRestore(Bundle savedInstanceState) {
        if (null != stepCallback) {
            stepCallback.onRestoreStep(savedInstanceState);
        }
    }

    public final void onStepShow() {
        if (null != stepCallback) {
            stepCallback.onStepChanged(getStepIndex());
        }
    }
}
