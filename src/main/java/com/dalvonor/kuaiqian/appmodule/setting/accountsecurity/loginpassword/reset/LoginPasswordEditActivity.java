/*
 * Runs a single step, SetLoginPasswordFragment, for setting a new login password.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.reset;

import android.os.Bundle;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.set.SetLoginPasswordFragment;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置新登录密码页面
 */
public class LoginPasswordEditActivity extends BaseStepActivity {

    @Override
    protected List<BaseStepFragment> onSendClicked() {
        List<BaseStepFragment> fragments = new ArrayList<>(1);
        fragments.add(new SetLoginPasswordFragment());
        return fragments;
    }

    /**
     * Requires the KEY_LOGIN_PASSWORD extra. When it is null or empty the activity finishes
     * without advancing; otherwise the value is passed under the same key to onRestoreStep before
     * the base class moves on.
     */
    @Override
    protected void onNextStep() {
        String phone = this.getIntent().getStringExtra("KEY_LOGIN_PASSWORD");
        if (StringUtil.isEmpty(phone)) {
            this.finish();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("KEY_LOGIN_PASSWORD", phone);
        this.onRestoreStep(bundle);
        super.onNextStep();
    }

}
