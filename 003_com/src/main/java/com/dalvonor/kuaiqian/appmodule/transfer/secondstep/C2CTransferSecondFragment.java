/*
 * A step screen for a person-to-person transfer with two text inputs, one for the payee account
 * and one for the amount. It creates its own TransferSecondPresenter and passes itself in as the
 * view. submitTransfer reads both inputs as raw strings and hands them to the presenter. Results
 * come back through the TransferSecondView callbacks that this fragment implements.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.secondstep;

import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

public class C2CTransferSecondFragment extends BaseStepFragment
    implements TransferSecondContract.TransferSecondView {

  private EditText accountInput;
  private EditText amountInput;
  private TextView titleText;
  private TextView hintText;
  private ImportantButton confirmButton;
  /**
   * The presenter is built while the fragment's fields are being set up, so it holds this fragment
   * before any view has been bound.
   */
  private TransferSecondContract.Presenter presenter = new TransferSecondPresenter(this);

  /**
   * The filter is created once per fragment instance and holds no state of its own.
   */
  private InputFilter amountFilter = new InputFilter() {
    static {
      // This static block runs once, when the anonymous filter class is first initialized, and
      // passes a fixed string to the library's i1 method.
      ELibrary.getLibrary().i1("MTMzMw==");
    }

    @Override public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
        int dstart, int dend) {
      // null keeps the input unchanged
      return null;
    }
  };

  static {
    // This runs once, when the fragment class is first initialized, before any instance is
    // created.
    ELibrary.getLibrary().i1("MTMzNA==");
  }

  /**
   * accountInput and amountInput must both be assigned before this runs. The text is sent exactly
   * as typed, with no trimming or checks here.
   */
  private void submitTransfer() {
    // The account text goes to the presenter's email parameter, which the contract documents as
    // the payee.
    String email = accountInput.getText().toString();
    String amount = amountInput.getText().toString();
    presenter.submitTransfer(email, amount);
  }

  public static BaseStepFragment newInstance() {
    return null;
  }

  @Override protected int getLayoutId() {
    return 0;
  }

  @Override protected void bindViews(View rootView) {

  }

  @Override protected void setupListeners() {

  }

  @Override protected void loadData() {

  }

  @Override public void showTransferDetail(String token, String userName, String billOrderNo,
      String outTradeNo, String productCode) {

  }

  @Override public void showErrorMessage(String message) {

  }

  @Override public void showNotice(String message) {

  }

  @Override public void dismissProgress() {

  }

  @Override public int getStepIndex() {
    return 0;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  @Override public void onDestroy() {
  }
}
