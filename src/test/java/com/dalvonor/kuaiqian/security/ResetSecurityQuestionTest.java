/*
 * Walks through the security question reset from the account security settings: the pay password,
 * the ID number, then a new question picked from the list, an SMS code and a new answer. The
 * gateway account is seeded with a pay password and an old question and answer. It is read back at
 * the end to check that the new ones were stored.
 */
package com.dalvonor.kuaiqian.security;

import android.widget.ListView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.register.SecurityQuestionListActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.securityquestion.reset.ResetSecurityQuestionActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import gateway.GatewayServer;
import gateway.GatewayState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Reset the security question from the security hub: pay password (M071), ID
 * number (M084), then the new question and answer with the SMS code (M127, M293).
 */
@RunWith(RobolectricTestRunner.class)
public class ResetSecurityQuestionTest {

    @Test
    public void payPasswordIdThenTheNewQuestion() {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        // Kept as a reference so the stored question and answer can be read after the flow.
        GatewayState.Account a = GatewayServer.state().account(SecuritySteps.PHONE);
        a.payPassword = "135792";
        a.securityQuestion = "您的出生地是？";
        a.securityAnswer = "北京市";
        AppDriver app = new AppDriver();
        app.logIn(SecuritySteps.PHONE, SecuritySteps.PASSWORD);
        app.run("click toolbar_right_image");
        app.run("click fi_account_safe");
        app.run("click fi_security_question_setting");
        assertTrue(app.current() instanceof ResetSecurityQuestionActivity);
        SecuritySteps.typeOnPad(app, "135792");
        app.run("click btn_pay_password_input_dlg_confirm");
        app.run("type let_identification 110101199003071234");
        app.run("click btn_next");

        app.run("click rl_security_question");
        assertTrue(app.current() instanceof SecurityQuestionListActivity);
        // The first question is taken from the list's adapter, so the test does not depend on the
        // list's wording, and is then clicked by that text.
        ListView list = AppDriver.find(app.current().getWindow().getDecorView(), ListView.class);
        String question = (String) list.getAdapter().getItem(0);
        app.run("click \"" + question + "\"");
        app.run("code et_validate_code " + SecuritySteps.PHONE);
        // two characters are too short: confirm stays off
        app.run("type let_security_answer 李四");
        assertFalse(app.view("btn_confirm").isEnabled());
        // Three characters turn the confirm button on.
        app.run("type let_security_answer 李小四");
        app.run("click btn_confirm");
        // The stored question is the one picked from the list, not the old seeded one.
        assertEquals(question, a.securityQuestion);
        assertEquals("李小四", a.securityAnswer);
    }
}
