package com.dalvonor.kuaiqian.pay;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.KeyValue;
import com.dalvonor.kuaiqian.framework.business.model.pay.AliPayReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1 of issue 11, Alipay: an order handed to Alipay as the web pages' pay bridge does (ModuleAPI.alipay). */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyPayTest {

    /** Hands an order to Alipay from the home page and returns the code Alipay's page answers (KeyValue.value). */
    private static String payWithAlipay(AppDriver app) {
        final Intent[] answer = new Intent[1];
        BaseActivity home = (BaseActivity) app.current();
        home.registerResultCallback(9002, (requestCode, resultCode, data) -> answer[0] = data);
        AliPayReq req = new AliPayReq();
        req.orderInfo = "{\"app_id\":\"2026121500001\",\"method\":\"alipay.trade.app.pay\",\"biz_content\":\"{\\\"total_amount\\\":\\\"9.90\\\"}\"}";
        home.getModuleApi().alipay(req, 9002);
        app.settle();
        app.run("wait 500");
        assertTrue("Alipay's page answered and closed", answer[0] != null && app.current() == home);
        return ((KeyValue) answer[0].getExtras().get("data")).value;
    }

    @Test
    public void alipayAnswersNotPaidUnlessTheTestSaysPaid() {
        AppDriver app = CashierSteps.loggedIn();
        assertEquals("6001", payWithAlipay(app));

        PayTask.answerNext("9000");
        assertEquals("9000", payWithAlipay(app));
    }
}
