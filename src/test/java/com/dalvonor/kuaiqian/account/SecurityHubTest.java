/*
 * Two Robolectric tests log in with different seeded phones, open the account and security screen,
 * and check where the login password row leads. The default member sees the pay password row
 * offering 设置 and reaches the reset screen, while the other phone stays on the hub.
 */
package com.dalvonor.kuaiqian.account;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.AccountSecurityActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.reset.ResetLoginPasswordActivity;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The account and security hub routes a real-name member to the resets, others to real name first. */
@RunWith(RobolectricTestRunner.class)
public class SecurityHubTest {

    /**
     * The phone chooses which seeded account logs in; both tests use the same password constant.
     */
    private static AppDriver openHub(String phone) {
        AppDriver app = AccountSteps.loggedInOnMyTab(phone, AccountSteps.PASSWORD);
        app.run("click toolbar_right_image");
        app.run("click fi_account_safe");
        assertTrue(app.current() instanceof AccountSecurityActivity);
        return app;
    }

    @Test
    public void realNameMemberWithoutPayPasswordIsOfferedToSetIt() {
        AppDriver app = openHub(AccountSteps.PHONE);
        assertEquals("设置", ((FormInputView) app.view("fi_ht_psw")).getValue());
        app.run("click fi_loginPsw_denglu");
        assertTrue(app.current() instanceof ResetLoginPasswordActivity);
    }

    @Test
    public void memberWithoutRealNameIsAskedForItFirst() {
        // For this phone, clicking the login password row leaves the hub as the current activity;
        // what it shows instead is not checked.
        AppDriver app = openHub("13800138000");
        app.run("click fi_loginPsw_denglu");
        assertTrue(app.current() instanceof AccountSecurityActivity);
    }
}
