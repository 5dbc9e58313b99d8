/*
 * Presenter for scan-code payment screens, created with either an order view or a result view.
 * Each constructor sets only its own view field and a new TransferService, leaving the other view
 * null.
 */
package com.dalvonor.kuaiqian.appmodule.pay.scancodepay;

import com.dalvonor.kuaiqian.data.service.transfer.TransferService;
import com.edog.ELibrary;

public final class ScanCodePresenter {
  public TransferService transferService;
  ScanCodeContract.OrderView orderView;
  public ScanCodeContract.ResultView resultView;

  static {
    ELibrary.getLibrary().i1("OTQz");
  }

  public ScanCodePresenter(ScanCodeContract.OrderView view) {
    orderView = view;
    transferService = new TransferService();
  }

  public ScanCodePresenter(ScanCodeContract.ResultView view) {
    resultView = view;
    transferService = new TransferService();
  }

  public static boolean isValidAmount(String amount) {
    return false;
  }

  public final boolean validateAmount(String amount) {
    return false;
  }
}
