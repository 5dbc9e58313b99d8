/*
 * One Robolectric test locks an account by failing login five times, then unfreezes it through the
 * account ID screen and the SMS screen. It checks the gateway's lock flag after each attempt and
 * which screens the result page leads back to.
 */
package com.dalvonor.kuaiqian.account;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.inputuserid.AccountUnfreezeActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.result.AccountUnfreezeResultActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.sms.AccountUnfreezeSmsActivity;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Five wrong passwords freeze the account; the SMS route (M345, M310, M345) unfreezes it. */
@RunWith(RobolectricTestRunner.class)
public class UnfreezeAccountTest {

    /**
     * With this phone the ID screen leads to the SMS screen, while the phone in
     * UnfreezeByUploadTest is sent to the upload screen.
     */
    private static final String PHONE = "13800138000";

    @Test
    public void frozenAccountIsUnfrozenWithTheSmsCode() {
        // Starting fresh and going home, the "my" tab shows the login form used below.
        AppDriver app = AccountSteps.freshStart();
        app.run("home");
        app.run("click rb_my");
        app.run("type username_edit " + PHONE);
        // Five failed logins with different wrong passwords (wrong0xyz to wrong4xyz) lock the
        // account, after which 解冻账户 can be clicked.
        for (int i = 0; i < 5; i++) {
            app.run("type password_edit wrong" + i + "xyz");
            app.run("click login");
        }
        assertTrue(GatewayServer.state().account(PHONE).isLocked());
        app.run("click \"解冻账户\"");
        assertTrue(app.current() instanceof AccountUnfreezeActivity);

        // an unknown account is refused
        app.run("type let_user_id 13700137000");
        // The refusal shows as the ID screen staying current.
        app.run("click btn_next");
        assertTrue(app.current() instanceof AccountUnfreezeActivity);

        app.run("type let_user_id " + PHONE);
        app.run("click btn_next");
        assertTrue(app.current() instanceof AccountUnfreezeSmsActivity);
        // The right code is read from the gateway's record of the last SMS sent to this phone.
        String code = GatewayServer.state().lastSmsCode(PHONE);
        // Only the first character is changed, so the result always differs from the real code: a
        // code starting with 1 gets 2 there, any other gets 1, and 123456 becomes 223456.
        String wrong = (code.charAt(0) == '1' ? "2" : "1") + code.substring(1);
        app.run("type et_validate_code " + wrong);
        app.run("click btn_confirm");
        // A wrong code leaves the account locked and the SMS screen in place for a second try.
        assertTrue(GatewayServer.state().account(PHONE).isLocked());

        app.run("type et_validate_code " + code);
        app.run("click btn_confirm");
        assertTrue(app.current() instanceof AccountUnfreezeResultActivity);
        assertFalse(GatewayServer.state().account(PHONE).isLocked());
        assertEquals("账户已解冻，请重新登录", ((TextView) app.view("tv_success")).getText().toString());
        // 完成 goes back to the login page below (FLAG_ACTIVITY_CLEAR_TOP), whose back leads home
        app.run("click btn_finish");
        assertTrue(app.current() instanceof LoginActivity);
        app.run("back");
        assertTrue(app.current() instanceof HomeGroupActivity);
    }
}
