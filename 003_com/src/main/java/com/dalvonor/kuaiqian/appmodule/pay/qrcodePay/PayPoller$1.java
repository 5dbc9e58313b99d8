/*
 * Handles the auth-code response during a QR payment: it stores and shows the new code on the
 * shared PayPoller, then either restarts the timeout timer or tells the view it may refresh again.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import com.dalvonor.kuaiqian.data.model.response.AuthCodeResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

import java.util.Timer;

final class PayPoller$1 extends AbstractCallbackTask {
  final PayPoller poller;

  PayPoller$1(PayPoller poller, UiCallback callback) {
    super(callback, true);
    this.poller = poller;
  }
  
  @Override
  public final void onResult(Object result) {
    AuthCodeResponse response = (AuthCodeResponse) result;
    super.onResult(response);
    // authCode is later cleared by the status callback once payment starts or a final status is
    // shown.
    poller.authCode = response.authCode;
    poller.view.showAuthCode(response.authCode);
    // Restart only when no timer exists yet, or when a status query has answered and 6000 ms have
    // passed since queryTime; otherwise the running timer is kept.
    if (poller.timeoutTimer == null
        || (poller.queried && PayPoller.hasElapsed(poller.queryTime, 6000))) {
      if (poller.timeoutTimer == null) {
        poller.startTimer();
      }
      if (poller.timeoutTimer != null) {
        poller.timeoutTimer.cancel();
        poller.timeoutTimer.purge();
        poller.timeoutTimer = null;
      }
      poller.timeoutTimer = new Timer();
      // TimeoutTask first runs 3000 ms after scheduling, then every 3000 ms until this timer is
      // cancelled.
      poller.timeoutTimer.schedule(poller.new TimeoutTask((byte) 0), 3000L, 3000L);
    } else {
      poller.view.setRefreshState(true);
    }
  }
}
