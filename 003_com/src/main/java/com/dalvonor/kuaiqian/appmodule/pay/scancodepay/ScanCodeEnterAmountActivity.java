/*
 * Activity where the user types an amount to pay the merchant given by merchantId and
 * merchantName. It implements OrderView, so order-reference results reach showOrder. The amount
 * field has its own input filter and text watcher.
 */
package com.dalvonor.kuaiqian.appmodule.pay.scancodepay;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.response.GeneralPayDetailResponse;
import com.dalvonor.kuaiqian.data.model.response.OrderReferenceResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.input.InputFilters$1;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

public class ScanCodeEnterAmountActivity extends BaseToolBarActivity implements View.OnClickListener, ScanCodeContract.OrderView {
  /**
   * When the presenter is created with this activity as its OrderView, ScanCodePresenter$2
   * forwards order-reference results to showOrder.
   */
  private ScanCodePresenter presenter;
  private GeneralPayDetailResponse payDetail;
  private String merchantId;
  private String merchantName;
  private ImageView clearIcon;
  private EditText amountInput;
  private TextView merchantNameView;
  private TextView hintView;
  private ImportantButton confirmButton;
  private InputFilter amountFilter = new InputFilters$1();
  /**
   * Anonymous watcher whose afterTextChanged runs after each edit of the text it is attached to.
   */
  private SimpleTextWatcher amountWatcher = new SimpleTextWatcher() {
    static {
      ELibrary.getLibrary().i1("OTM5");
    }

    @Override
    public final void afterTextChanged(Editable editable) { }
  };
  private View lineView;

  @Override
  public void onClick(View v) { }

  @Override
  public final void initViews() { }

  @Override
  public final void initData() { }

  @Override
  protected final int getLayoutId() {
    return 0;
  }

  @Override
  public final void onRefresh2() { }

  static {
    ELibrary.getLibrary().i1("OTQw");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) { }

  /**
   * Called by ScanCodePresenter$2 after the base task has handled the successful order-reference
   * response.
   */
  @Override
  public final void showOrder(OrderReferenceResponse response) { }
}
