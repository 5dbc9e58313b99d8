/*
 * Runs an Alipay payment for the AliPayReq in the intent extra "alipay" and returns a KeyValue
 * under "data" with RESULT_OK. loadData parses the order info JSON into a map and rebuilds it as a
 * URL-encoded key=value&... string. It then calls PayTask.payV2 on a new thread, because that call
 * blocks. The SDK's result map is posted through PayResultHandler, which maps its resultStatus
 * with PayResultMapper and finishes the activity. A missing request or empty order info finishes
 * at once with "-3".
 */
package com.dalvonor.kuaiqian.module.pay.thirdpay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.KeyValue;
import com.dalvonor.kuaiqian.framework.business.jsbridge.util.PayResultMapper;
import com.dalvonor.kuaiqian.framework.business.model.pay.AliPayReq;
import com.dalvonor.kuaiqian.module.pay.R;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AliPayActivity extends BaseToolBarActivity {

    /**
     * Stays empty unless the order map is encoded, and the empty check after parsing relies on
     * this default.
     */
    private String orderString = "";

    /**
     * Created before the worker thread starts, so the thread always has a handler to post its
     * result to.
     */
    private PayResultHandler handler;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_ali_pay;
    }

    /**
     * The result code is always RESULT_OK, and success or failure is carried inside the KeyValue.
     */
    private void finishWithResult(KeyValue result) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);

        AliPayActivity.this.finish();
    }

    @Override
    protected final void loadData() {

        handler = new PayResultHandler(AliPayActivity.this);

        AliPayReq payReq = (AliPayReq)getIntent().getParcelableExtra("alipay");
        if (payReq == null || TextUtils.isEmpty(payReq.orderInfo)) {
            finishWithResult(PayResultMapper.toPayResult("-3"));
            return;
        }

        Gson gson = new Gson();
        try {
            // A parse failure throws and is caught below, which maps to "-3".
            Map<String, String> orderMap = gson.fromJson(payReq.orderInfo, HashMap.class);

            if (orderMap != null) {
                StringBuilder orderStringBuilder = new StringBuilder();
                // Pairs follow the HashMap's iteration order, which may differ from the JSON
                // order. Every pair but the last gets a trailing "&", and the last is appended
                // alone. For example, keys a and b give "a=1&b=2".
                List<String> keyList = new ArrayList<>(orderMap.keySet());
                for (int i = 0; i < keyList.size() - 1; i++) {
                    String key = keyList.get(i);
                    orderStringBuilder.append(ParamEncoder.encodeParam(key,orderMap.get(key)))
                            .append("&");
                }

                int last = keyList.size() - 1;
                orderStringBuilder.append(ParamEncoder.encodeParam(keyList.get(last), orderMap.get(keyList.get(last))));
                orderString = orderStringBuilder.toString();
            }
        } catch (Exception e) {
            finishWithResult(PayResultMapper.toPayResult("-3"));
        }

        if (TextUtils.isEmpty(orderString)) {
            finishWithResult(PayResultMapper.toPayResult("-3"));
            return;
        }

        Runnable payRunnable = new Runnable() {

            @Override
            public final void run() {
                PayTask orderTask = new PayTask(AliPayActivity.this);
                // Runs on the worker thread. The result map goes to the handler as message 1
                // instead of touching the activity from this thread.
                Map<String, String> orderResult = orderTask.payV2(orderString, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = orderResult;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Static and holding only a weak reference, so a pending message does not keep the activity
     * alive. If the activity is already gone, the result is dropped.
     */
    private static final class PayResultHandler extends Handler {

        private final WeakReference<AliPayActivity> activityRef;

        public PayResultHandler(AliPayActivity activity) {
            activityRef = new WeakReference<AliPayActivity>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);

                    // The SDK's status string goes to PayResultMapper unchanged.
                    String resultStatus = payResult.resultStatus;

                    AliPayActivity activity = activityRef.get();
                    if (activity != null) {
                        activity.finishWithResult(PayResultMapper.toPayResult(resultStatus));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a result message that has not been handled yet, so it is not delivered after the
        // activity is destroyed.
        handler.removeMessages(1);
    }
}
