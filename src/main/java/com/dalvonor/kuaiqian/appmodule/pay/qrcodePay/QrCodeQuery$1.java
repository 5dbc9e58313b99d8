/*
 * Network response callback that ties a QrCodeQuery request to the AbstractCallbackTask meant to
 * receive its outcome, with one handler for success and one for a failure code.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class QrCodeQuery$1 implements ProtoRequest.ResponseCallback {
  final QrCodeQuery query;
  /**
   * Task supplied by the caller of the query, held so that the response can reach it.
   */
  final AbstractCallbackTask callback;

  static {
    ELibrary.getLibrary().i1("OTMw");
  }

  @Override
  public final void onSuccess(RequestWrapper request) { }

  @Override
  public final void onFailure(String code, RequestWrapper request) { }
  
  QrCodeQuery$1(QrCodeQuery query, AbstractCallbackTask callback) {
    this.query = query;
    this.callback = callback;
  }
}
