/*
 * Step-based activity for first-login identity verification. It supplies its fragment list to
 * BaseStepActivity through getFragments.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.edog.ELibrary;

import java.util.List;

public class FirstLoginIdentificationVerifyActivity extends BaseStepActivity {
    static {
        // Called once at class initialization with this class's fixed string.
        ELibrary.getLibrary().i1("MTE5MA==");
    }

    @Override
    protected final List<BaseStepFragment> getFragments() {
        return null;
    }
}
