package com.dalvonor.kuaiqian.security;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.retrieve.RetrievePayPasswordActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A forgotten pay password is retrieved with the login password (M071), then one
 * of the bound cards (M078), checked (M268) to set the new one (M269).
 */
@RunWith(RobolectricTestRunner.class)
public class RetrievePayPasswordTest {

    @Test
    public void loginPasswordThenTheBoundCards() {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        GatewayServer.state().account(SecuritySteps.PHONE).payPassword = "135792";
        AppDriver app = new AppDriver();
        app.logIn(SecuritySteps.PHONE, SecuritySteps.PASSWORD);
        app.run("click toolbar_right_image");
        app.run("click fi_account_safe");
        app.run("click fi_ht_psw");
        app.run("click tv_forget_pay_password");
        assertTrue(app.current() instanceof RetrievePayPasswordActivity);
        // a wrong login password stays on the first step
        app.run("type siv_password wrong999");
        app.run("click btn_next");
        app.view("siv_password");
        app.run("type siv_password " + SecuritySteps.PASSWORD);
        app.run("click btn_next");
        // a credit card's row is verified as one
        app.run("click \"招商银行 信用卡 5678\"");
        assertEquals("验证招商银行信用卡(尾号5678)", ((android.widget.TextView) app.view("bindCardTips")).getText().toString());
        app.run("back");
        // the row of the first card
        app.run("click \"中国工商银行 储蓄卡 1234\"");
        // the chosen card is verified by the real-name module
        assertTrue(String.valueOf(app.current()), app.current() instanceof BindCardActivity);
        // its tip names the card's bank
        assertEquals("验证中国工商银行储蓄卡(尾号1234)", ((android.widget.TextView) app.view("bindCardTips")).getText().toString());
        // a card the user holds is checked (M268) against its own phone, then M269 sets the pay password
        app.run("type et_card_no 6222021001116661234");
        app.run("click nextButtonId");
        app.run("type user_name 张三");
        app.run("type id_card_no 110101199003071234");
        app.run("type reserved_no 13900139001");
        app.run("click nextButtonId");
        assertEquals("银行预留手机号有误", app.toast());
        app.run("type reserved_no " + SecuritySteps.PHONE);
        app.run("click nextButtonId");
        app.run("code et_validate_code " + SecuritySteps.PHONE);
        SecuritySteps.typeOnPad(app, "246802");
        app.run("click submit");
        assertEquals("246802", GatewayServer.state().account(SecuritySteps.PHONE).payPassword);
        assertEquals(2, GatewayServer.state().account(SecuritySteps.PHONE).cards.size());
    }
}
