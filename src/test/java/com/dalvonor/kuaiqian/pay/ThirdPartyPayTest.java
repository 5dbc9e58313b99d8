package com.dalvonor.kuaiqian.pay;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.KeyValue;
import com.dalvonor.kuaiqian.framework.business.model.pay.AliPayReq;
import com.dalvonor.kuaiqian.module.pay.thirdpay.AliPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1 of issue 11, Alipay: an order handed to Alipay as the web pages' pay bridge does (ModuleAPI.alipay). */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyPayTest {

    private static String payWithAlipay(AppDriver app) {
        AliPayReq req = new AliPayReq();
        req.orderInfo = "{\"app_id\":\"2026121500001\",\"method\":\"alipay.trade.app.pay\",\"biz_content\":\"{\\\"total_amount\\\":\\\"9.90\\\"}\"}";
        ((BaseActivity) app.current()).getModuleApi().alipay(req, 9002);
        app.settle();
        Activity alipay = app.current();
        assertTrue(alipay instanceof AliPayActivity);
        app.run("wait 500");
        assertTrue("Alipay's page closed with its answer", alipay.isFinishing());
        Intent result = shadowOf(alipay).getResultIntent();
        return ((KeyValue) result.getExtras().get("data")).value;
    }

    @Test
    public void alipayAnswersNotPaidUnlessTheTestSaysPaid() {
        AppDriver app = CashierSteps.loggedIn();
        assertEquals("6001", payWithAlipay(app));

        PayTask.answerNext("9000");
        assertEquals("9000", payWithAlipay(app));
    }
}
