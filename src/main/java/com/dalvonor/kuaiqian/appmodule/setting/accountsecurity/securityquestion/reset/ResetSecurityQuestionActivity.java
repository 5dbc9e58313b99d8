/*
 * Sets up the reset-security-question flow as three steps: the pay password check, the identity
 * check and the question editor. On submit it adds a reset flag to the step data and then hands
 * control to the base step activity.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.securityquestion.reset;

import android.os.Bundle;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.securityquestion.set.SetSecurityQuestionFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification.IdentificationVerifyFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPasswordVerifyFragment;

import java.util.ArrayList;
import java.util.List;

public class ResetSecurityQuestionActivity extends BaseStepActivity {
    /**
     * This flow adds no checks of its own, so every step is reported valid.
     */
    @Override protected final boolean isStepValid() {
        return true;
    }

    /**
     * The bundle carries RESET_SECURITY_QUESTION=true and goes to onRestoreStep before the base
     * submit handling runs, so the flag is handed over first.
     */
    @Override public final void onSubmitClick() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("RESET_SECURITY_QUESTION", true);
        onRestoreStep(bundle);
        super.onSubmitClick();
    }

    /**
     * Each call builds fresh fragments, in list order. The pay password step runs in
     * isSetPayPasswordMode. The question step gets editMode, so it shows the edit title and opens
     * the question list with the edit action.
     */
    @Override protected final List<BaseStepFragment> onSendClicked() {
        List<BaseStepFragment> fragmentList = new ArrayList<>();
        PayPasswordVerifyFragment payPasswordVerifyFragment = new PayPasswordVerifyFragment();
        payPasswordVerifyFragment.isSetPayPasswordMode = true;
        fragmentList.add(payPasswordVerifyFragment);
        fragmentList.add(new IdentificationVerifyFragment());
        SetSecurityQuestionFragment securityQuestionFragment = new SetSecurityQuestionFragment();
        securityQuestionFragment.editMode = true;
        fragmentList.add(securityQuestionFragment);
        return fragmentList;
    }
}
