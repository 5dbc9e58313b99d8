/*
 * Entry screen for recovering the login password, on BaseStepActivity. A static block calls
 * ELibrary's i1 with a fixed string on class load; getFragments returns null and initData is
 * empty.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.retrieve;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.edog.ELibrary;

import java.util.List;

/**
 * Description : 找回登录密码的入口界面
 */

public class RetrieveLoginPasswordActivity extends BaseStepActivity {
    static {
        ELibrary.getLibrary().i1("MTA5OA==");
    }

    @Override
    protected final List<BaseStepFragment> getFragments() {
        return null;
    }

    @Override
    protected final void initData() {}

}
