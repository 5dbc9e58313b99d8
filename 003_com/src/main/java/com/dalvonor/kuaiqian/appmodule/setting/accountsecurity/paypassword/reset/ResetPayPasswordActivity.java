/*
 * A step-flow activity for the pay-password reset path. It passes a constant string to the
 * ELibrary instance's i1 when the class loads, and its fragment list is null.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.reset;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.edog.ELibrary;

import java.util.List;

public class ResetPayPasswordActivity extends BaseStepActivity {

    static {
        ELibrary.getLibrary().i1("MTEyNw==");
    }

    @Override
    protected final List<BaseStepFragment> getFragments() {
        return null;
    }
}
