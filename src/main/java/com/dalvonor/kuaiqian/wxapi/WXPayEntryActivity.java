package com.dalvonor.kuaiqian.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dalvonor.kuaiqian.module.pay.thirdpay.WXPayResult;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat hands its answer to a pay request to: posts it as a WXPayResult, which WXPayActivity waits for.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new WXPayResult(resp));
        finish();
    }
}
