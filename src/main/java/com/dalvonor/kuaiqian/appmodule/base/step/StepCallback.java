/*
 * Events a step page reports to its host: going back or forward, selecting or showing a position,
 * and restoring saved state.
 */
package com.dalvonor.kuaiqian.appmodule.base.step;

import android.os.Bundle;

public interface StepCallback {
    void onPreviousStep();

    void onNextStep();

    void onRestoreState(Bundle successState);

    void onStepSelected(int position);

    void onStepShown(int position);


}
