/*
 * Presenter for the second transfer step. It holds the view it was built with and the shared
 * account source from AccountRepository. Both fields are package-private so that SubmitCallback
 * can read the token and user name and call back into the view.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.secondstep;

import android.os.Bundle;

import com.dalvonor.kuaiqian.data.account.AccountRepository;
import com.dalvonor.kuaiqian.data.account.AccountSource;
import com.edog.ELibrary;

public final class TransferSecondPresenter
    implements TransferSecondContract.Presenter {

  /**
   * This is taken from the repository's single instance when the presenter is built, so all
   * presenters share the same account source.
   */
  AccountSource transferModel = AccountRepository.getInstance();
  /**
   * Assigned once, in the constructor.
   */
  TransferSecondContract.TransferSecondView view;

  static {
    // This runs once, when the class is first initialized, and passes a fixed string to the
    // library's i1 method.
    ELibrary.getLibrary().i1("MTMzNQ==");
  }

  public TransferSecondPresenter(TransferSecondContract.TransferSecondView view) {
    this.view = view;
  }

  @Override public void onStart() {

  }

  @Override public void handleResult(int requestCode, int resultCode, Bundle data) {

  }

  @Override public void submitTransfer(String email, String amount) {

  }

  @Override public void cancel() {

  }
}
