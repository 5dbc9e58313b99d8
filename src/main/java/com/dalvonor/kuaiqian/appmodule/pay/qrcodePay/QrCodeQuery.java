/*
 * Sends the auth-code request for a merchant transaction, identified by transaction id, bank code
 * and order date, and delivers the AuthCodeResponse through the supplied callback task.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import com.dalvonor.kuaiqian.data.model.response.AuthCodeResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.edog.ELibrary;

public final class QrCodeQuery {
  static {
    ELibrary.getLibrary().i1("OTMy");
  }

  public final void request(String merchantTxnId, String bankCode, String orderDate,
                            AbstractCallbackTask<AuthCodeResponse> callback) { }
}
