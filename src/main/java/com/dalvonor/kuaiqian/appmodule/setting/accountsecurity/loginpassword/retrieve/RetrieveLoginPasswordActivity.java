/*
 * Runs the retrieve-login-password flow as six steps in this order: account input, identification,
 * two bank card steps, security question, then setting the new password. Before each advance,
 * onNextStep hands the KEY_USERNAME extra to onRestoreStep.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.retrieve;

import android.os.Bundle;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.set.SetLoginPasswordFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard.BankCardVerifyFirstFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard.BankCardVerifySecondFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification.IdentificationVerifyFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.securityquestion.SecurityQuestionVerifyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 找回登录密码
 */
public class RetrieveLoginPasswordActivity extends BaseStepActivity {

    @Override
    protected List<BaseStepFragment> onSendClicked() {
        List<BaseStepFragment> fragments = new ArrayList<>(6);
        fragments.add(new RetrievePasswordFirstFragment());
        fragments.add(new IdentificationVerifyFragment());
        fragments.add(new BankCardVerifyFirstFragment());
        fragments.add(new BankCardVerifySecondFragment());
        fragments.add(new SecurityQuestionVerifyFragment());
        fragments.add(new SetLoginPasswordFragment());
        return fragments;
    }

    /**
     * There is no empty check here, so a missing extra is stored as null and the step still
     * advances.
     */
    @Override
    protected void onNextStep() {
        String phone = this.getIntent().getStringExtra("KEY_USERNAME");
        Bundle bundle = new Bundle();
        bundle.putString("KEY_USERNAME", phone);
        this.onRestoreStep(bundle);
        super.onNextStep();
    }

}
