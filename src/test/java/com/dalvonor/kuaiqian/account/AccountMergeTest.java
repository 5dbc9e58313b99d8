package com.dalvonor.kuaiqian.account;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountmerge.AccountMergeActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The login answer flags a merge; the check opens the merge steps (M318, then M310 + M319). */
@RunWith(RobolectricTestRunner.class)
public class AccountMergeTest {

    /** The seeded account with an older account to merge (old login password wd123456). */
    private static final String PHONE = "13300133000";

    /** Logs in, agrees to the notice and opens the merge screen (the notice stays behind on the login screen). */
    private static AppDriver openMerge() {
        AppDriver app = AccountSteps.freshStart();
        app.logIn(PHONE, "abc12345");
        assertEquals("1", UserSession.getInstance().settings.color);
        assertFalse(app.view("tv_confirm").isEnabled());
        app.run("click iv_checkBox");
        app.run("click tv_confirm");
        assertTrue(app.current() instanceof AccountMergeActivity);
        return app;
    }

    @Test
    public void flaggedAccountIsMergedWithNewPasswords() {
        AppDriver app = openMerge();
        app.run("type siv_login_password wd123456");
        app.run("click btn_next");
        assertEquals("登录密码至少8位", ((android.widget.TextView) app.view("tv_password_tip")).getText().toString());
        app.run("code et_validate_code " + PHONE);
        app.run("type siv_login_password merged888");
        app.run("click btn_next");
        assertNull(GatewayServer.state().account(PHONE).mergeConflict);
        assertEquals("merged888", GatewayServer.state().account(PHONE).password);
        assertEquals("0", UserSession.getInstance().settings.color);
        assertFalse(app.current() instanceof AccountMergeActivity);
    }

    @Test
    public void emptyOrWrongOldPasswordStaysOnTheFirstStep() {
        AppDriver app = openMerge();
        assertFalse(app.view("btn_next").isEnabled());
        app.run("type siv_login_password wrong999");
        app.run("click btn_next");
        assertEquals("原账户登录密码错误", app.toast());
        assertFalse(GatewayServer.state().account(PHONE).mergeConflict.verified);
        assertNotNull(app.view("tv_forget_password"));
    }
}
