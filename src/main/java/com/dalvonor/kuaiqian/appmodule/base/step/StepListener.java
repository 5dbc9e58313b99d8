package com.dalvonor.kuaiqian.appmodule.base.step;

import android.os.Bundle;

/**
 * Callbacks that a step fragment sends to its host.
 */
public interface StepListener {
    void onStepChanged(int index);

    void onRestoreStep(Bundle savedInstanceState);

    /**
     * The argument counts the steps passed over after the current one.
     */
    void onStepNavigate(int toStep);

    void onStepFinish();
}
