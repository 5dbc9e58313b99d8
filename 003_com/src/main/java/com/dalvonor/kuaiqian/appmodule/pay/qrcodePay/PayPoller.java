/*
 * Holds the state of one QR payment session, which its callback classes read and change: the view,
 * the current auth code, whether a status query has answered, and the timers. The auth-code
 * callback replaces timeoutTimer with a new timer that runs TimeoutTask every 3000 ms.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import com.dalvonor.kuaiqian.data.remote.query.QueryService;
import com.edog.ELibrary;

import java.util.Timer;
import java.util.TimerTask;

final class PayPoller {
  private QrCodeQuery query;
  Timer pollTimer;
  Timer timeoutTimer;
  long startTime;
  long queryTime;
  /**
   * Starts empty and is reset to empty after payment starts or a final status is shown.
   */
  String authCode = "";
  boolean queried = false;
  QRCodePayContract.PayView view;
  private QueryService queryService;

  static {
    ELibrary.getLibrary().i1("OTM3");
  }

  PayPoller(QRCodePayContract.PayView view) {
    this.view = view;
    query = new QrCodeQuery();
    queryService = new QueryService();
  }

  static boolean hasElapsed(long time, int interval) {
    return false;
  }

  public final void start() { }

  public final void startTimer() { }

  public final void stop() { }

  final void stopQuery() { }

  final class TimeoutTask extends TimerTask {
    static {
      ELibrary.getLibrary().i1("OTM1");
    }

    @Override
    public final void run() { }

    private TimeoutTask() { }

    /* synthetic */ TimeoutTask(byte marker) {
      this();
    }
  }

  final class PollTask extends TimerTask {
    static {
      ELibrary.getLibrary().i1("OTM2");
    }

    @Override
    public final void run() { }

    private PollTask() { }

    /* synthetic */ PollTask(byte marker) {
      this();
    }
  }
}
