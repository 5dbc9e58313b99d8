package com.dalvonor.kuaiqian.cards;

import android.content.Intent;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.binding.BankCardBillActivity;
import com.dalvonor.kuaiqian.appmodule.binding.BankCardServiceActivity;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsSwitch;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.pay.CashierSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import gateway.GatewayServer;
import gateway.GatewayState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A card's service page: calling the bank (the OMS switch phoneNoJsonForBanks) and the card's bill. */
@RunWith(RobolectricTestRunner.class)
public class CardServiceTest {

    @Test
    public void callsTheBankOfTheCard() {
        AppDriver app = CardSteps.loggedInAtHome();
        // the OMS configuration as published: the service numbers of the banks, by bank id
        OmsSwitchManager.anySwitchOn(Collections.singletonList(
                new OmsSwitch("phoneNoJsonForBanks", "{\"CMB\":\"95555\",\"ICBC\":\"95588\"}")));
        app.run("click \"银行卡\"");
        app.run("click \"招商银行\"");
        assertTrue(app.current() instanceof BankCardServiceActivity);
        app.run("click rl_bank_phone");
        // clicked without settling, so the dial intent is still there to read
        app.view("btn_confirm").performClick();
        Intent dial = shadowOf(app.current()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:95555", dial.getDataString());
    }

    /**
     * Changing a card whose bank needs its branch (ICBC, the OMS switches) asks for it;
     * the SMS code re-binds the card (M269) with its new area and branch, a wrong one is refused as such,
     * and the next re-bind starts from them.
     */
    @Test
    public void changingTheCardOfABankThatNeedsItsBranchAsksForIt() {
        AppDriver app = CardSteps.loggedInAtHome();
        app.run("click \"银行卡\"");
        app.run("click \"中国工商银行\"");
        app.run("click \"管理\"");
        app.run("click \"修改卡信息\"");
        app.run("type et_card_no 6222021001116661234");
        app.run("click nextButtonId");
        assertEquals("请输入开户支行名称", ((TextView) app.view("branchBank")).getHint().toString());
        assertFalse(app.view("nextButtonId").isEnabled());
        app.run("click sele_bank_province");
        app.run("swipe \"请选择\" \"广东省\"");
        app.run("swipe \"广州市\" \"深圳市\"");
        app.run("click btn_select_ok");
        app.run("type branchBank 深圳科技园支行");
        app.run("click nextButtonId");
        app.run("type et_validate_code 000000");
        app.run("click submit");
        assertEquals("验证码错误", app.toast());
        app.run("code et_validate_code " + CardSteps.PHONE);
        app.run("click submit");
        assertEquals("修改成功", app.toast());
        assertTrue(app.current() instanceof BankCardServiceActivity);
        GatewayState.Card card = GatewayServer.state().account(CardSteps.PHONE).cards.get(0);
        assertEquals("440300 深圳科技园支行", card.city + " " + card.branchBank);
        // the card's details as the stand-in now gives them (M078) fill the next re-bind
        app.run("click \"管理\"");
        app.run("click \"修改卡信息\"");
        app.run("type et_card_no 6222021001116661234");
        app.run("click nextButtonId");
        assertEquals("广东省 深圳市", ((TextView) app.view("province")).getText().toString());
        assertEquals("深圳科技园支行", ((TextView) app.view("branchBank")).getText().toString());
    }

    /**
     * The CMB card, a credit card, is re-bound as one: the expiry and CVV2 are asked; a
     * number that is not the card's is refused (M078) and nothing is bound.
     */
    @Test
    public void aCreditCardsReBindAsksItsExpiryAndCvv2() {
        AppDriver app = CardSteps.loggedInAtHome();
        app.run("click \"银行卡\"");
        app.run("click \"招商银行\"");
        app.run("click \"管理\"");
        app.run("click \"修改卡信息\"");
        app.run("type et_card_no 6225880212345670");
        app.run("click nextButtonId");
        assertEquals("银行卡号输入有误", app.toast());
        app.run("type et_card_no 6225880212345678");
        app.run("click nextButtonId");
        assertTrue(app.view("card_cvv2").isShown());
        assertTrue(app.view("card_validity").isShown());
    }

    @Test
    public void opensTheBillOfTheCard() {
        AppDriver app = CardSteps.loggedInAtHome();
        app.run("click \"银行卡\"");
        app.run("click \"招商银行\"");
        app.run("click rl_bank_bill");
        assertTrue(app.current() instanceof BankCardBillActivity);
        assertEquals("招商银行", ((TextView) app.view("bank_name")).getText().toString());
        assertEquals("尾号5678", ((TextView) app.view("pan_end")).getText().toString());
        assertEquals("a card nothing moved with", android.view.View.VISIBLE, app.view("tv_empty").getVisibility());
    }

    @Test
    public void aTopUpFromTheCardShowsInItsBill() {
        UserSession.clearInstance();
        AppDriver.resetGateway();
        GatewayServer.state().account(CardSteps.PHONE).payPassword = "135790";
        AppDriver app = new AppDriver();
        app.logIn(CardSteps.PHONE, CardSteps.PASSWORD);
        app.run("click fv_accountBalance");
        app.run("click rl_deposit_layout");
        app.run("type et_deposit_money 100.50");
        app.run("click btn_deposit_confirm");
        CashierSteps.verifyPayPassword(app, "135790");
        app.run("click sendValidate");
        app.run("code validateCode " + CardSteps.PHONE);
        app.run("click btn_submit");
        app.run("click btn_submit");
        app.run("back");
        app.run("click rb_wallet");
        app.run("click \"银行卡\"");
        app.run("click \"中国工商银行\"");
        app.run("click rl_bank_bill");
        assertTrue(app.current() instanceof BankCardBillActivity);
        assertNotNull("the top-up row", app.view("\"余额充值\""));
        assertNotNull(app.view("\"100.50\""));
    }
}
