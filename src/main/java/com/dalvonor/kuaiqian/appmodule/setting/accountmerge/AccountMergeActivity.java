/*
 * Supplies the two step pages of the account merge flow, a factor verification page followed by a
 * password setting page, as a list whose order is the order in which they are added.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountmerge.fragment.FFFactorsVerifyFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountmerge.fragment.WDFactorsSetFragment;

import java.util.ArrayList;
import java.util.List;

public class AccountMergeActivity extends BaseStepActivity {
    @Override
    protected final List<BaseStepFragment> onSendClicked(){

        // Each call builds a new list holding new fragment instances.
        List<BaseStepFragment> fragments=new ArrayList<>();
        fragments.add(new FFFactorsVerifyFragment());
        fragments.add(new WDFactorsSetFragment());

        return fragments;
    }
}
