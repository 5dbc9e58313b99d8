/*
 * Login-password edit screen built on BaseStepActivity. Its static block hands a fixed string to
 * ELibrary's i1 when the class loads, initData does nothing, and getFragments returns null.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.reset;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.edog.ELibrary;

import java.util.List;

/**
 * Description : 修改登录密码界面
 */
public class LoginPasswordEditActivity extends BaseStepActivity {
    static {
        ELibrary.getLibrary().i1("MTA5Ng==");
    }

    @Override
    protected final void initData() {}

    @Override
    protected final List<BaseStepFragment> getFragments() {
        return null;
    }
}
