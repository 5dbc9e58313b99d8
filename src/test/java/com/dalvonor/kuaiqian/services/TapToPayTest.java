package com.dalvonor.kuaiqian.services;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay.ZhongyintongTransactionResultActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings.ZhongYinTongRevokeQuickPassSuccessActivity;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings.ZhongYinTongVcardSettingsActivity;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.hce.ApduService;

import gateway.GatewayServer;
import gateway.ServiceHandlers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 13, job 2: tap-to-pay on the prepaid card. The page asks for the card's status, opens tap-to-pay (the HCE
 * client applies and activates a cloud card; M347 records it), then a POS taps the phone: ApduService answers the
 * APDUs and the result page polls M349 until the tap is paid from the card's balance.
 */
@RunWith(RobolectricTestRunner.class)
public class TapToPayTest {

    @Test
    public void openTapToPayThenATapIsPaidFromTheCard() throws Exception {
        AppDriver app = ServiceSteps.loggedIn();
        ServiceHandlers.PrepaidCard card = ServiceHandlers.activatedCard(GatewayServer.state(), ServiceSteps.PHONE,
                "246810", 5000);
        BridgeWebView web = WebBridgeTest.open(app, "zhongyintong.html");
        List<String> calls = WebBridgeTest.bridgeCalls(WebBridgeTest.fetch(shadowOf(web).getLastLoadedUrl()));

        String answer = WebBridgeTest.call(app, web, calls.get(2));
        assertTrue(answer, answer.contains("status_ok") && answer.contains("status\\u0022:\\u00221"));
        answer = WebBridgeTest.call(app, web, calls.get(3));
        assertTrue(answer, answer.contains("quickpass_ok"));
        assertNotNull("M347 recorded the cloud card", card.hceCardId);
        answer = WebBridgeTest.call(app, web, calls.get(2));
        assertTrue(answer, answer.contains("status\\u0022:\\u00220") && answer.contains(card.hceCardId));

        // a POS taps for 25.00: the service answers, the result page opens and polls M349
        app.run("nfc 25.00");
        app.run("wait 500");
        assertTrue(app.current() instanceof ZhongyintongTransactionResultActivity);
        assertEquals("25.00", ((TextView) app.view("tv_pay_amount")).getText().toString());
        assertEquals(2500, card.balanceFen);

        // a second tap above what is left is refused: the result page keeps waiting, nothing is paid
        app.run("nfc 30.00");
        app.run("wait 500");
        assertEquals(2500, card.balanceFen);

        // the card's settings page (route BC031) shows the cloud card; revoking it deletes it and M347 records that
        app.run("back");
        WebBridgeTest.call(app, web, calls.get(4));
        assertTrue(app.current() instanceof ZhongYinTongVcardSettingsActivity);
        FormInputView cloudCard = (FormInputView) app.view("fi_delete_quick_pass");
        assertEquals(card.hceCardId.replaceAll("(.{4})", "$1 ").trim(), cloudCard.valueView.getText().toString());
        app.run("click fi_delete_quick_pass");
        app.run("click btn_confirm");
        assertTrue(app.current() instanceof ZhongYinTongRevokeQuickPassSuccessActivity);
        assertNull("M347 revoked it", card.hceCardId);
    }
}
