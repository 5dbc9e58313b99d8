/*
 * Recovers a forgotten pay password in two steps handed to BaseStepActivity, a login-password
 * check followed by bank-card verification. When the flow succeeds, it reports the result to its
 * own caller.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.retrieve;

import android.content.Intent;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard.BankCardVerifyFirstFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.loginpassword.LoginPasswordVerifyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 找回支付密码
 * <br>
 * <p/>
 * Activity 流程：<br>
 * <p/>
 * <br>
 * 1.登入密码验证<br>
 * <br>
 * 2.银行卡验证<br>
 * <br>
 */
public class RetrievePayPasswordActivity extends BaseStepActivity
{

    @Override
    protected final List<BaseStepFragment> onSendClicked()
    {
        List<BaseStepFragment> steps = new ArrayList<BaseStepFragment>();

        LoginPasswordVerifyFragment step1 = new LoginPasswordVerifyFragment();
        // Only the first step receives an event id; the bank-card step is added with its defaults.
        step1.loginPasswordEventId = "wangjizhifumima_yanzhengdenglumima";

        steps.add(step1);
        steps.add(new BankCardVerifyFirstFragment());

        return steps;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // 当支付密码重置成功的时候，setResult RESULT_OK
        if (RESULT_OK == resultCode && 8080 == requestCode)
        {
            setResult(RESULT_OK, data);
            finish();
        }

    }

}
