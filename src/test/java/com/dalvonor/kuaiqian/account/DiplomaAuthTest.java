package com.dalvonor.kuaiqian.account;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma.DiplomaAuthenticationActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma.success.DiplomaAuthSuccessActivity;
import com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount.UpgradeAccountLevelActivity;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From the upgrade page, the diploma is authenticated with M265 (diploma and graduation month); the
 * diploma's wheel is turned to 硕士研究生.
 */
@RunWith(RobolectricTestRunner.class)
public class DiplomaAuthTest {

    @Test
    public void diplomaWithGraduationMonthIsAuthenticated() {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        app.run("click fv_accountBalance");
        app.run("click rl_upgrade_account_layout");
        app.run("click \"学历认证\"");
        assertTrue(app.current() instanceof DiplomaAuthenticationActivity);
        // its back button shows a word and goes back to the upgrade page
        assertEquals("返回", ((TextView) app.view("leftButtonId")).getText().toString());
        app.run("click leftButtonId");
        assertTrue(app.current() instanceof UpgradeAccountLevelActivity);
        app.run("click \"学历认证\"");

        // nothing chosen: refused before any request
        app.run("click btn_next");
        assertEquals("请选择学历", app.toast());

        app.run("click rl_diploma");
        app.run("swipe \"本科\" \"硕士研究生\"");
        app.run("click \"确定\"");
        assertEquals("硕士研究生", ((TextView) app.view("tv_diploma_value")).getText().toString());
        // the diploma alone is refused too
        app.run("click btn_next");
        assertEquals("请选择毕业时间", app.toast());
        assertFalse(GatewayServer.state().account(AccountSteps.PHONE).diplomaVerified);
        app.run("click rl_graduate_time");
        app.run("click btn_select_ok");
        app.run("click btn_next");
        assertTrue(app.current() instanceof DiplomaAuthSuccessActivity);
        assertTrue(GatewayServer.state().account(AccountSteps.PHONE).diplomaVerified);
    }
}
