/*
 * Checks the bridge's pay call from a web page opened on the wealth page. Type 0 hands a Base64
 * order to the Alipay SDK's PayTask, and type 1 hands a set of order fields to the com.tencent.mm
 * app. Each answer comes back as JSON whose callbackId is "s" or "e" and whose result carries an
 * errorCode; the tests compare those codes as given.
 */
package com.dalvonor.kuaiqian.pay;

import android.util.Base64;

import com.alipay.sdk.app.PayTask;
import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.jsbridge.BridgeSteps;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A web page's `pay` hands its order to Alipay (type 0) or WeChat (type 1). */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyPayTest {

    /**
     * Encoded with NO_WRAP so the string has no line break or quote and can sit between the quotes
     * of the payurl field unescaped.
     */
    private static final String ALIPAY_ORDER = Base64.encodeToString(
            "{\"app_id\":\"2026121500001\",\"method\":\"alipay.trade.app.pay\",\"total_amount\":\"9.90\"}".getBytes(),
            Base64.NO_WRAP);

    /**
     * Wraps the order as payurl in a type 0 pay call. The payurl is spliced in without escaping,
     * so it must contain no quote.
     */
    private static JSONObject alipay(AppDriver app, String payurl) {
        return BridgeSteps.call(app, "pay", "{\"type\":\"0\",\"payurl\":\"" + payurl + "\"}");
    }

    @Test
    public void alipayAnswersNotPaidUnlessTheTestSaysPaid() throws Exception {
        AppDriver app = new AppDriver();
        app.run("home");
        BridgeSteps.wealthPage(app);

        JSONObject answer = alipay(app, ALIPAY_ORDER);
        // With nothing queued on PayTask, the call is answered on the error callback.
        assertEquals("e", answer.getString("callbackId"));
        assertEquals("6001", answer.getJSONObject("result").getString("errorCode"));

        // Queues the next answer of PayTask, so the call that follows is expected on the success
        // callback.
        PayTask.answerNext("9000");
        assertEquals("s", alipay(app, ALIPAY_ORDER).getString("callbackId"));

        // Valid Base64 whose content is not an order gives its own error code.
        answer = alipay(app, Base64.encodeToString("not an order".getBytes(), Base64.NO_WRAP));
        assertEquals("-3", answer.getJSONObject("result").getString("errorCode"));
    }

    @Test
    public void weChatAnswersNotPaidAndIsRefusedWithoutWeChat() throws Exception {
        AppDriver app = new AppDriver();
        app.run("home");
        BridgeSteps.wealthPage(app);
        String order = "{\"type\":\"1\",\"appid\":\"wx2026\",\"partnerid\":\"1900000109\","
                + "\"prepayid\":\"wx2014102720093955\",\"package\":\"Sign=WXPay\",\"noncestr\":\"5K8264IL\","
                + "\"timestamp\":\"1412000000\",\"sign\":\"C380BEC2\"}";

        JSONObject answer = BridgeSteps.call(app, "pay", order);
        assertEquals("e", answer.getString("callbackId"));
        assertEquals("-2", answer.getJSONObject("result").getString("errorCode"));

        // Made while the package is still present, so this code comes from the missing order
        // fields alone.
        answer = BridgeSteps.call(app, "pay", "{\"type\":\"1\",\"partnerid\":\"1900000109\"}");
        assertEquals("-4", answer.getJSONObject("result").getString("errorCode"));

        // Removed last, so the earlier calls ran with the package installed; the same full order
        // is then refused with a different code.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.tencent.mm");
        assertEquals("-5", BridgeSteps.call(app, "pay", order).getJSONObject("result").getString("errorCode"));
    }
}
