/*
 * Resets the pay password in two steps handed to BaseStepActivity: a check of the current pay
 * password, then a SetPayPasswordFragment flagged with resetMode. The activity closes itself when
 * a successful result arrives under the shared request code.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.reset;

import android.content.Intent;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set.SetPayPasswordFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPasswordVerifyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 重置支付密码
 *<br>
 *<br>
 *流程：<br>
 *<br>
 *1.支付密码验证<br>
 *<br>
 *2.设置支付密码<br>
 *<br>
 *<br>
 */
public class ResetPayPasswordActivity extends BaseStepActivity
{
    @Override
    protected final List<BaseStepFragment> onSendClicked()
    {
        List<BaseStepFragment> steps = new ArrayList<BaseStepFragment>(1);
        steps.add(new PayPasswordVerifyFragment());

        SetPayPasswordFragment step2Fragment = new SetPayPasswordFragment();
        step2Fragment.resetMode = true;
        steps.add(step2Fragment);

        return steps;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 当支付密码重置成功的时候，finish();
        if (RESULT_OK == resultCode && 8080 == requestCode)
        {
            finish();
        }
    }
}
