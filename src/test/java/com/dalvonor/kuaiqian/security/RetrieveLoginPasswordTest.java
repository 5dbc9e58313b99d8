package com.dalvonor.kuaiqian.security;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.retrieve.RetrieveLoginPasswordActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import gateway.GatewayServer;
import gateway.GatewayState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Retrieve the login password from the login screen: account check (M083), the
 * security question (M128) or the ID number and a card, then the SMS code and the new password
 * (M004, M103).
 */
@RunWith(RobolectricTestRunner.class)
public class RetrieveLoginPasswordTest {

    static final String PHONE = "13800138000";

    /** An account without real name or balance, with a security question, at its question step. */
    private static AppDriver openQuestionStep() {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        GatewayState.Account a = GatewayServer.state().account(PHONE);
        a.securityQuestion = "您的出生地是？";
        a.securityAnswer = "北京市";
        AppDriver app = new AppDriver();
        app.run("home");
        app.run("click rb_my");
        app.run("type username_edit " + PHONE);
        app.run("click password_forgot");
        assertTrue(app.current() instanceof RetrieveLoginPasswordActivity);
        app.run("click btn_next");
        assertEquals("您的出生地是？", ((TextView) app.view("let_first_question")).getText().toString());
        return app;
    }

    @Test
    public void rightAnswerAndSmsCodeSetTheNewPassword() {
        AppDriver app = openQuestionStep();
        app.run("type let_first_answer 北京市");
        app.run("click btn_next");
        app.run("code et_validate_code " + PHONE);
        app.run("type siv_login_password newpass88");
        app.run("click btn_confirm");
        assertEquals("newpass88", GatewayServer.state().account(PHONE).password);
        // the old password is refused, the new one logs in
        app.run("type password_edit abc12345");
        app.run("click login");
        assertEquals(1, GatewayServer.state().account(PHONE).failedLogins);
        app.run("type password_edit newpass88");
        app.run("click login");
        assertTrue(UserSession.isLoggedIn());
    }

    /** A real-name account passes its ID number and a card (M084, M272) on to the new password. */
    @Test
    public void idNumberAndCardSetTheNewPassword() {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        app.run("home");
        app.run("click rb_my");
        app.run("type username_edit " + SecuritySteps.PHONE);
        app.run("click password_forgot");
        app.run("click btn_next");
        app.run("type let_identification 110101199003071234");
        app.run("click btn_next");
        app.run("click \"中国工商银行 储蓄卡 1234\"");
        app.run("type et_bank_card 6222021001116669999");
        app.run("click btn_next");
        assertEquals("银行卡号不正确", app.toast());
        app.run("type et_bank_card 6222021001116661234");
        app.run("click btn_next");
        app.run("code et_validate_code " + SecuritySteps.PHONE);
        app.run("type siv_login_password newpass88");
        app.run("click btn_confirm");
        assertEquals("newpass88", GatewayServer.state().account(SecuritySteps.PHONE).password);
    }

    @Test
    public void wrongAnswerStaysOnTheQuestion() {
        AppDriver app = openQuestionStep();
        app.run("type let_first_answer 上海市");
        app.run("click btn_next");
        assertEquals("安全问题答案错误", app.toast());
        app.view("let_first_question");
        assertEquals("abc12345", GatewayServer.state().account(PHONE).password);
    }
}
