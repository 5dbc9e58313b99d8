/*
 * Account-merge screen built on BaseStepActivity; it hands over its steps as a list of
 * BaseStepFragment through getFragments.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.edog.ELibrary;

import java.util.List;

public class AccountMergeActivity extends BaseStepActivity {
    static {
        ELibrary.getLibrary().i1("MTA2Mw==");
    }

    @Override
    protected final List<BaseStepFragment> getFragments() {
        return null;
    }
}
