/*
 * Handles each transaction-status response of the QR payment poll. A status of "1" stops the
 * query. When the response also carries order id, order info, pay mode and result status, the pay
 * mode decides the next step. Any mode other than "1" starts payment with a request built from the
 * token, order id and extra data. Mode "1" shows the status only for results other than "1" or
 * "0". Both of these branches clear the auth code.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.model.response.TxnStatusResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class PayPoller$2 extends AbstractCallbackTask {
  final PayPoller poller;

  static {
    ELibrary.getLibrary().i1("OTM0");
  }

  PayPoller$2(PayPoller poller, UiCallback callback) {
    super(callback, false);
    this.poller = poller;
  }

  @Override
  public final void onResult(Object result) {
    TxnStatusResponse response = (TxnStatusResponse) result;
    super.onResult(response);
    // The auth-code callback reads this flag to decide whether the timeout timer may be restarted.
    poller.queried = true;
    if ("1".equals(response.status)) {
      poller.stopQuery();
    }
    if ("1".equals(response.status)
        && !TextUtils.isEmpty(response.orderId) && !TextUtils.isEmpty(response.orderInfo)
        && !TextUtils.isEmpty(response.payMode) && !TextUtils.isEmpty(response.resultStatus)) {
      if (!"1".equals(response.payMode)) {
        PayRequest.Builder builder = new PayRequest.Builder();
        builder.payToken = response.payToken;
        builder.orderId = response.orderId;
        builder.extData = response.extData;
        PayRequest request = builder.build();
        poller.view.startPay(request);
        poller.authCode = "";
        poller.view.showAuthCode("");
      } else {
        String resultStatus = response.resultStatus;
        if (!"1".equals(resultStatus) && !"0".equals(resultStatus)) {
          poller.authCode = "";
          poller.view.showAuthCode("");
          poller.view.showTxnStatus(response);
        }
      }
    }
  }

  public final void onFailure(String code, RequestWrapper request) { }

  @Override
  public final void onFailure(String code, Object error) {
    // An error that is not a RequestWrapper would throw ClassCastException here.
    onFailure(code, (RequestWrapper) error);
  }
}
