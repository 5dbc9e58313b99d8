package com.dalvonor.kuaiqian.services;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay.ZhongyintongTransactionResultActivity;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings.ZhongYinTongRevokeQuickPassSuccessActivity;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.jsbridge.BridgeSteps;
import com.dalvonor.kuaiqian.pay.CashierSteps;

import gateway.GatewayServer;
import gateway.ServiceHandlers;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The prepaid card topped up at the cashier (M278), then tap-to-pay on it. The page opens tap-to-pay
 * (the HCE client applies and activates a cloud card; M347 records it), then a POS taps the phone: ApduService answers
 * the APDUs and the result page polls M349 until the tap is paid from the card's balance.
 */
@RunWith(RobolectricTestRunner.class)
public class TapToPayTest {

    @Test
    public void aCardToppedUpAtTheCashierPaysATapAndRefusesOneAboveItsBalance() throws Exception {
        AppDriver app = PrepaidCardTest.appliedForACard();
        PrepaidCardTest.activate(app, "100001");
        ServiceHandlers.PrepaidCard card = PrepaidCardTest.card(PrepaidCardTest.CARD);
        long wallet = GatewayServer.state().account(PrepaidCardTest.OWNER).balanceFen;

        // the page's top-up of the card: no amount, no order; 100 yuan paid from the wallet at the cashier
        BridgeSteps.call(app, "zhongYinTongRecharge", "{\"pan\":\"" + card.pan + "\",\"businessType\":\"1\"}");
        assertFalse(app.view("bt_confirm").isEnabled());
        app.run("type et_amount 100");
        app.run("click bt_confirm");
        CashierSteps.payWith(app, CashierSteps.BALANCE);
        CashierSteps.typePayPassword(app, ServiceSteps.PAY_PASSWORD);
        app.run("wait 4000");
        assertEquals("s", BridgeSteps.answer(app).getString("callbackId"));
        assertEquals(wallet - 10000, GatewayServer.state().account(PrepaidCardTest.OWNER).balanceFen);

        JSONObject answer = BridgeSteps.call(app, "zhongYinTongApplyQuickPass", "{}");
        assertEquals("s", answer.getString("callbackId"));
        answer = BridgeSteps.call(app, "zhongYinTongQueryQuickPassStatus", "{}").getJSONObject("result");
        assertEquals("0", answer.getString("status"));
        assertEquals(card.hceCardId, answer.getString("cardNo"));

        // a POS taps for 25.00: the service answers, the result page opens and polls M349
        app.run("nfc 25.00");
        assertTrue(app.current() instanceof ZhongyintongTransactionResultActivity);
        assertEquals("25.00", ((TextView) app.view("tv_pay_amount")).getText().toString());
        assertEquals(7500, card.balanceFen);

        // a second tap above what is left is refused: the result page keeps waiting, nothing is paid
        app.run("back");
        app.run("nfc 90.00");
        app.run("wait 500");
        assertEquals(7500, card.balanceFen);

        // the life tab's 预付卡 (route BC031) shows the cloud card; revoking it deletes it and M347 records that
        app.run("back");
        app.run("click rb_life");
        app.run("click \"预付卡\"");
        FormInputView cloudCard = (FormInputView) app.view("fi_delete_quick_pass");
        assertEquals(card.hceCardId.replaceAll("(.{4})", "$1 ").trim(), cloudCard.valueView.getText().toString());
        app.run("click fi_delete_quick_pass");
        app.run("click btn_confirm");
        assertTrue(app.current() instanceof ZhongYinTongRevokeQuickPassSuccessActivity);
        assertNull("M347 revoked it", card.hceCardId);
    }
}
