/*
 * Starts a WeChat Pay request from the WXPayReq in the intent extra "wxpay" and finishes with a
 * KeyValue under "data". loadData registers the app id (retrying once), checks that the installed
 * client supports the pay API, then sends the request. A missing request, a failed registration
 * and an unsupported client finish with "-3", "-4" and "-5". The outcome arrives later as a
 * WXPayResult event on the default EventBus, which the activity joins in onStart and leaves in
 * onDestroy.
 */
package com.dalvonor.kuaiqian.module.pay.thirdpay;

import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.KeyValue;
import com.dalvonor.kuaiqian.framework.business.jsbridge.util.PayResultMapper;
import com.dalvonor.kuaiqian.framework.business.model.pay.WXPayReq;
import com.dalvonor.kuaiqian.module.pay.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXPayActivity extends BaseToolBarActivity implements WXPayContract.WXPayView {

    private WXPayContract.Presenter wxPresenter;

    private void finishWithResult(KeyValue result) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);

        WXPayActivity.this.finish();

    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_wxpay;
    }

    @Override
    protected final void loadData() {

        wxPresenter = new WXPayManager(WXPayActivity.this);

        WXPayReq payReq = (WXPayReq) getIntent().getParcelableExtra("wxpay");
        if (payReq == null) {
            finishWithResult(PayResultMapper.toPayResult("-3"));
            return;
        }
        boolean registerResult = wxPresenter.registerApp(payReq.appId);

        // registration is retried once before giving up
        if (registerResult == false) {
            registerResult = wxPresenter.registerApp(payReq.appId);
        }
        if (registerResult == false) {
            finishWithResult(PayResultMapper.toPayResult("-4"));
            return;
        }

        // This check must come after a successful registration, because it queries the API object
        // that registration creates.
        if (!wxPresenter.isPayApiSupported()) {
            finishWithResult(PayResultMapper.toPayResult("-5"));
            return;
        }

        wxPresenter.sendPayRequest(payReq);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wxPresenter.unregisterApp();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayResult event) {
        String result = String.valueOf(event.errCode);
        finishWithResult(PayResultMapper.toPayResult(result));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart can run again after onStop while unregistering happens only in onDestroy, so
        // this check prevents registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


}
