/*
 * Login-password change screen on BaseStepActivity. A static block passes a fixed string to
 * ELibrary's i1 when the class loads, and getFragments returns null.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.reset;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.edog.ELibrary;

import java.util.List;

/**
 * Description : 更改登录密码界面
 */

public class ResetLoginPasswordActivity extends BaseStepActivity {
    static {
        ELibrary.getLibrary().i1("MTA5Nw==");
    }

    @Override
    protected final List<BaseStepFragment> getFragments() {
        return null;
    }
}
