/*
 * Builds a two-step flow in which LoginPasswordVerifyFragment checks the current login password
 * and SetLoginPasswordFragment then takes the new one.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.reset;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.set.SetLoginPasswordFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.loginpassword.LoginPasswordVerifyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 重置登录密码页面
 */
public class ResetLoginPasswordActivity extends BaseStepActivity {

    @Override
    protected List<BaseStepFragment> onSendClicked() {
        List<BaseStepFragment> fragments = new ArrayList<>();
        LoginPasswordVerifyFragment verifyFragment = new LoginPasswordVerifyFragment();
        // Sets the verify fragment's event id for this flow before the list is returned to the
        // base class.
        verifyFragment.loginPasswordEventId = "Denglumima_jiudenglumima_xiayibu";
        fragments.add(verifyFragment);
        fragments.add(new SetLoginPasswordFragment());
        return fragments;
    }

}
