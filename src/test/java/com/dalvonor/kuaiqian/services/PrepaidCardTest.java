package com.dalvonor.kuaiqian.services;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.SmsValidateCodeActivity;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.active.ZhongYinTongActiveActivity;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.password.retrievePassword.ZhongYinTongRetrievePasswordActivity;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.recharge.ZhongYinTongRechargeActivity;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.apply.ZhongYinTongApplyVirtualCardActivity;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivity;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings.ZhongYinTongVcardSettingsActivity;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.apply.ZhongYinTongApplyActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.widget.view.ProvinceCityPopup;

import gateway.GatewayServer;
import gateway.ServiceHandlers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 13, job 1: the prepaid card page (served by the stand-in) asks the app to apply for a card (areas M075, M276),
 * then to activate it (M277 after the pay password); each answer goes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepaidCardTest {

    @Test
    public void applyForACardThenActivateItWithItsPin() throws Exception {
        AppDriver app = ServiceSteps.loggedIn();
        BridgeWebView web = WebBridgeTest.open(app, "zhongyintong.html");
        List<String> calls = WebBridgeTest.bridgeCalls(WebBridgeTest.fetch(shadowOf(web).getLastLoadedUrl()));

        WebBridgeTest.call(app, web, calls.get(0));
        assertTrue(app.current() instanceof ZhongYinTongApplyActivity);
        app.run("click bt_confirm");
        assertEquals("请输入收件人姓名", app.toast());
        app.run("type et_name 张三");
        app.run("type et_phone 13900139000");
        app.run("click tv_province_city");
        // the province wheel turned to 北京市 (its city follows), then OK
        ((ProvinceCityPopup) ServiceSteps.popup()).setSelection(1, 0);
        app.run("click btn_select_ok");
        app.run("type tv_district 朝阳区");
        app.run("type et_detail 建国路88号");
        app.run("type et_post_code 100022");
        app.run("click bt_confirm");
        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.contains("apply_ok"));
        assertEquals(1, GatewayServer.state().prepaidCards.size());
        ServiceHandlers.PrepaidCard card = GatewayServer.state().prepaidCards.values().iterator().next();
        assertEquals("北京市北京市朝阳区建国路88号", card.address);

        // the letter with the card: the first card of a run is 6200480700000001, initial password 100001
        WebBridgeTest.call(app, web, calls.get(1));
        assertTrue(app.current() instanceof ZhongYinTongActiveActivity);
        app.run("type et_card_no 6200480700000001");
        app.run("type et_pin 123456");
        app.run("type et_password 246810");
        app.run("type et_password2 246810");
        app.run("click bt_confirm");
        ServiceSteps.typePayPassword(app, ServiceSteps.PAY_PASSWORD);
        app.run("click btn_pay_password_input_dlg_confirm");
        assertEquals("卡号或初始密码错误", app.toast());
        app.run("type et_pin 100001");
        app.run("click bt_confirm");
        ServiceSteps.typePayPassword(app, ServiceSteps.PAY_PASSWORD);
        app.run("click btn_pay_password_input_dlg_confirm");
        answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.contains("active_ok"));
        assertEquals("0", card.status);
        assertEquals("246810", card.password);
    }

    @Test
    public void aForgottenCardPasswordIsResetWithTheIdNumberAndAnSmsCode() throws Exception {
        AppDriver app = ServiceSteps.loggedIn();
        ServiceHandlers.PrepaidCard card = ServiceHandlers.activatedCard(GatewayServer.state(), ServiceSteps.PHONE,
                "246810", 0);
        BridgeWebView web = WebBridgeTest.open(app, "zhongyintong.html");
        List<String> calls = WebBridgeTest.bridgeCalls(WebBridgeTest.fetch(shadowOf(web).getLastLoadedUrl()));

        // the card's settings (route BC031) -> its password -> forgotten
        WebBridgeTest.call(app, web, calls.get(4));
        app.run("click fi_payment_password");
        app.run("click fi_forgot_payment_password");
        assertTrue(app.current() instanceof ZhongYinTongRetrievePasswordActivity);
        app.run("type et_password 135246");
        app.run("type et_id 1101011990");
        app.run("click bt_confirm");
        assertEquals("请输入正确的身份证号", app.toast());
        app.run("type et_id 110101199003071234");
        app.run("click bt_confirm");

        // the half-screen SMS code, sent to the user's phone (M004)
        assertTrue(app.current() instanceof SmsValidateCodeActivity);
        app.run("code sniv_validate_code " + ServiceSteps.PHONE);
        app.run("click btn_next");
        ServiceSteps.typePayPassword(app, ServiceSteps.PAY_PASSWORD);
        app.run("click btn_pay_password_input_dlg_confirm");
        assertEquals("密码已重置", app.toast());
        assertEquals("135246", card.password);
        assertTrue(app.current() instanceof ZhongYinTongVcardSettingsActivity);
    }

    @Test
    public void aRechargeIsPaidAtTheCashierAndAddedToTheCard() throws Exception {
        AppDriver app = ServiceSteps.loggedIn();
        ServiceHandlers.PrepaidCard card = ServiceHandlers.activatedCard(GatewayServer.state(), ServiceSteps.PHONE,
                "246810", 1000);
        long wallet = ServiceSteps.user().balanceFen;
        BridgeWebView web = WebBridgeTest.open(app, "zhongyintong.html?pan=" + card.pan);
        List<String> calls = WebBridgeTest.bridgeCalls(WebBridgeTest.fetch(shadowOf(web).getLastLoadedUrl()));

        WebBridgeTest.call(app, web, calls.get(6));
        assertTrue(app.current() instanceof ZhongYinTongRechargeActivity);
        assertFalse("no amount, no order", app.view("bt_confirm").isEnabled());
        app.run("type et_amount 100");
        app.run("click bt_confirm");
        assertTrue("M278 opened an order for the cashier", app.current() instanceof PayActivity);
        com.dalvonor.kuaiqian.pay.CashierSteps.payWith(app, com.dalvonor.kuaiqian.pay.CashierSteps.BALANCE);
        ServiceSteps.typePayPassword(app, ServiceSteps.PAY_PASSWORD);
        app.run("wait 4000");

        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.contains("recharge_ok"));
        assertEquals(wallet - 10000, ServiceSteps.user().balanceFen);
        assertEquals(11000, card.balance());
    }

    @Test
    public void aVirtualCardIsOpenedWithItsOwnPasswordAfterThePayPassword() throws Exception {
        AppDriver app = ServiceSteps.loggedIn();
        BridgeWebView web = WebBridgeTest.open(app, "zhongyintong.html");
        List<String> calls = WebBridgeTest.bridgeCalls(WebBridgeTest.fetch(shadowOf(web).getLastLoadedUrl()));

        WebBridgeTest.call(app, web, calls.get(5));
        ServiceSteps.typePayPassword(app, ServiceSteps.PAY_PASSWORD);
        app.run("click btn_pay_password_input_dlg_confirm");
        assertTrue(app.current() instanceof ZhongYinTongApplyVirtualCardActivity);
        app.run("type et_password 112233");
        app.run("type et_password2 112234");
        app.run("click bt_confirm");
        assertEquals("两次输入的密码不一致", app.toast());
        app.run("type et_password2 112233");
        app.run("click bt_confirm");

        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.contains("vcard_ok"));
        ServiceHandlers.PrepaidCard card = GatewayServer.state().prepaidCards.values().iterator().next();
        assertTrue(card.virtual);
        assertEquals("112233", card.password);
    }
}
