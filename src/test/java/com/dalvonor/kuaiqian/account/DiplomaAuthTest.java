package com.dalvonor.kuaiqian.account;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma.DiplomaAuthenticationActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma.success.DiplomaAuthSuccessActivity;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 7, job 3: from the upgrade page, the diploma is authenticated with M265 (diploma and graduation month). */
@RunWith(RobolectricTestRunner.class)
public class DiplomaAuthTest {

    @Test
    public void diplomaWithGraduationMonthIsAuthenticated() {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        app.run("click fv_accountBalance");
        app.run("click rl_upgrade_account_layout");
        AccountSteps.clickRow(app, "学历认证");
        assertTrue(app.current() instanceof DiplomaAuthenticationActivity);

        // nothing chosen: refused before any request
        app.run("click btn_next");
        assertEquals("请选择学历", app.toast());

        app.run("click rl_diploma");
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup bar = (ViewGroup) ((ViewGroup) picker.getContentView()).getChildAt(0);
        bar.getChildAt(1).performClick();
        app.settle();
        // the diploma alone is refused too
        app.run("click btn_next");
        assertEquals("请选择毕业时间", app.toast());
        assertFalse(GatewayServer.state().account(AccountSteps.PHONE).diplomaVerified);
        app.run("click rl_graduate_time");
        picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        picker.getContentView().findViewById(com.dalvonor.kuaiqian.R.id.btn_select_ok).performClick();
        app.settle();
        app.run("click btn_next");
        assertTrue(app.current() instanceof DiplomaAuthSuccessActivity);
        assertTrue(GatewayServer.state().account(AccountSteps.PHONE).diplomaVerified);
    }
}
