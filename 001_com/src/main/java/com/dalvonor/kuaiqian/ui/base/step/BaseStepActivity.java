/*
 * Runs a multi-step form: a subclass supplies an ordered list of step fragments, and each one is
 * shown in step_content and pushed onto the fragment back stack. currentStep follows the back
 * stack depth minus one. The next button's click pushes the following step, while previousStep
 * pops one, and both keep the StepLayout indicator and the button caption in step. The back key
 * and a fragment's back() both lead to previousStep. The button reads the confirm string on the
 * last step, and the activity finishes when confirming there or when backing out of the first
 * step.
 */
package com.dalvonor.kuaiqian.ui.base.step;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.StepLayout;

import java.util.List;

/**
 * Bootstrap Activity for Step Form
 *
 */
public abstract class BaseStepActivity extends BaseToolBarActivity implements StepNavigationListener {


    /**
     * Set from the fragment list size in onCreate and stays zero when the subclass returns null.
     */
    int totalSteps = 0;
    /**
     * Zero-based index of the shown step; the indicator is given currentStep + 1.
     */
    int currentStep = 0;

    StepLayout stepLayout;

    List<BaseStepFragment> fragments;

    CharSequence nextCaption;

    protected abstract List<BaseStepFragment> getStepFragments();

    @Override
    public void onBackPressed() {
        previousStep();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stepLayout = (StepLayout) findViewById(R.id.step_head);

        fragments = getStepFragments();
        // With a null list nothing is shown, and the next button gets no listener.
        if (fragments != null) {
            totalSteps = fragments.size();
            if (savedInstanceState == null) {
                // show first page
                showFragment(fragments.get(0));
            } else {
                // After recreation the restored back stack holds one entry per shown step, so
                // three entries give index 2.
                currentStep = getSupportFragmentManager().getBackStackEntryCount() - 1;
            }
            // setup step layout
            stepLayout.rebuildSteps(totalSteps, currentStep + 1);

            View.OnClickListener nextListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With three steps, clicks on index 0 and 1 move forward, and a click on index
                    // 2 (the confirm step) finishes the activity.
                    if (currentStep + 1 < totalSteps) {
                        currentStep++;
                        showFragment(fragments.get(currentStep));
                        // update step indicator
                        stepLayout.rebuildSteps(totalSteps, currentStep + 1);

                        if (currentStep + 1 == totalSteps) {
                            // rewrite the caption
                            Button next = (Button) findViewById(R.id.next);
                            next.setText(R.string.confirm);
                        }
                    } else if (currentStep + 1 == totalSteps) {
                        finish();
                    }
                }
            };
            ImportantButton next = (ImportantButton) findViewById(R.id.next);
            // Keeps the layout's original caption so previousStep can put it back when leaving the
            // last step.
            nextCaption = next.getText();
            // After recreation the confirm caption is reapplied only if the restored step is the
            // last one.
            if (savedInstanceState != null && currentStep + 1 == totalSteps) {
                next.setText(R.string.confirm);
            }
            next.setOnClickListener(nextListener);
        }

    }




    @Override
    public final void previousStep() {
        if (currentStep - 1 >= 0) {
            // The indicator is one-based, so passing the not-yet-decremented index shows the
            // previous step.
            stepLayout.rebuildSteps(totalSteps, currentStep);
            if (currentStep + 1 == totalSteps) {
                ((Button) findViewById(R.id.next)).setText(nextCaption);
            }
            // With a null name and flags 0, only the top entry is popped, and this happens right
            // away, which keeps the back stack depth equal to currentStep + 1 after the decrement.
            getSupportFragmentManager().popBackStackImmediate(null, 0);
            currentStep--;
        } else if (currentStep - 1 < 0) {
            finish();
        }
    }


    /**
     * Each call adds one back stack entry, and both the index recovery in onCreate and the pop in
     * previousStep rely on that.
     */
    final void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.step_content, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
