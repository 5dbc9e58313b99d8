/*
 * Returns a one-element list holding a FirstLoginIdentificationVerifyFragment, so the first-login
 * ID check runs as the only fragment this BaseStepActivity subclass supplies.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次登录的身份证校验 activity
 */

public class FirstLoginIdentificationVerifyActivity extends BaseStepActivity
{

    /**
     * 加载第一个要显示的 fragment
     *
     * @return list
     */
    @Override
    protected final List<BaseStepFragment> onSendClicked()
    {
        // The capacity of 1 matches the single fragment added below.
        final List<BaseStepFragment> list = new ArrayList<>(1);
        list.add(new FirstLoginIdentificationVerifyFragment());
        return list;
    }
}
