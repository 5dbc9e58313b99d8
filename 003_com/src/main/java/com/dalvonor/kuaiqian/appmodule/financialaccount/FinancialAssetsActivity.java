/*
 * Toolbar screen showing the user's financial assets, with its layout resource id supplied by
 * getLayoutId. It has one total text view and form rows for amount, date, type, rate, term, status
 * and card number, backed by a FinancialInfoResponse kept in assetsInfo. The request is held in
 * requestTask, failures arrive through onRequestFailed, and onResume runs the superclass logic
 * first each time the screen returns to the foreground.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.response.FinancialInfoResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CftRequest;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.edog.ELibrary;

/**
 * 我的理财
 */
public class FinancialAssetsActivity extends BaseToolBarActivity implements
    View.OnClickListener {

  static {
    ELibrary.getLibrary().i1("Njc1");
  }

  private CftRequest requestTask;
  private TextView totalView;
  private FormInputView amountInput;
  private FormInputView dateInput;
  private FormInputView typeInput;
  private FormInputView rateInput;
  private FormInputView termInput;
  private FormInputView statusInput;
  private FormInputView cardNoInput;
  /**
   * The response stays in this field after it arrives, so later callbacks can read the same data
   * again without another request.
   */
  private FinancialInfoResponse assetsInfo;

  @Override
  protected final int getLayoutId() {


    return 0;
  }

  private void showProgress(final boolean show) {
  }
  
  @Override
  public final void findViews() {



  }

  @Override
  public final void setListeners() {
    
  }

  @Override
  public final void initData() {
    


  }

  @Override
  public void onClick(View view) {


  }

  @Override
  protected void onResume() {
    // Android requires an activity's onResume override to call the superclass method, and throws
    // SuperNotCalledException if it does not.
    super.onResume();

  }

  @Override
  public final void onRequestFailed(RequestWrapper requestWrapper) {
    
  }
}
