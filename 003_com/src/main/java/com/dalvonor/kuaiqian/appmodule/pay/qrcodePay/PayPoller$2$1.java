/*
 * Runnable that keeps a reference to the PayPoller$2 status callback that created it.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import com.edog.ELibrary;

final class PayPoller$2$1 implements Runnable {
  final PayPoller$2 callback;

  static {
    ELibrary.getLibrary().i1("OTMz");
  }

  @Override
  public final void run() { }

  PayPoller$2$1(PayPoller$2 callback) {
    this.callback = callback;
  }
}
